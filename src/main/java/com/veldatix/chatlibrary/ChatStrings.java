/*
 * Copies string resource ids from this package's R into static constants, so chat screens fetch
 * their text through one class: retry prompts, last-seen labels, connection notices and map
 * actions. The constant names do not always follow the resource names, so read the right-hand side
 * when tracing a string into res.
 */
package com.veldatix.chatlibrary;

/** The chat strings the code reads through this holder. */
public final class ChatStrings {

    private ChatStrings() {
    }

    /**
     * Each source, camera, gallery and location, has its own retry wording resource, so each can
     * be worded apart.
     */
    public static final int CAMERA_RETRY_WORDING = R.string.camera_retry_wording;
    public static final int GALLERY_RETRY_WORDING = R.string.gallery_retry_wording;
    public static final int LOCATION_RETRY_WORDING = R.string.location_retry_wording;
    /**
     * There are four last-seen variants, for a date, today, yesterday and unknown, and each is a
     * separate resource id.
     */
    public static final int LAST_SEEN_DATE = R.string.last_seen_date;
    public static final int LAST_SEEN_TODAY = R.string.last_seen_today;
    public static final int LAST_SEEN_UNKNOWN = R.string.last_seen_unknown;
    public static final int LAST_SEEN_YESTERDAY = R.string.last_seen_yesterday;
    public static final int LOCATION = R.string.location_label;
    public static final int NOT_AVAILABLE_TEXT = R.string.not_available_text;
    public static final int NO_INTERNET_STATUS = R.string.no_internet_status;
    public static final int NO_INTERNET_TOAST = R.string.no_internet_toast;
    public static final int NO_MEMBERS = R.string.no_members;
    public static final int ONLINE_TEXT = R.string.online_text;
    public static final int ORDER_DETAIL = R.string.order_detail;
    public static final int PERMISSION_ACTION_LABEL = R.string.permission_action_label;
    /**
     * PHOTO reads image_label and PROGRESS_IS_TYPING reads typing, two places where the constant
     * name and the resource name differ.
     */
    public static final int PHOTO = R.string.image_label;
    public static final int PROGRESS_IS_TYPING = R.string.typing;
    public static final int google_maps = R.string.google_maps;
    public static final int image_saved = R.string.image_saved;
    public static final int location_disabled_message = R.string.location_disabled_message;
    public static final int location_disabled_title = R.string.location_disabled_title;
    public static final int map_not_available = R.string.map_not_available;
    public static final int open_settings = R.string.open_settings;
    public static final int permission_denied = R.string.permission_denied;
    public static final int pick_location = R.string.pick_location;
    public static final int snackbar_action = R.string.snackbar_action;
    public static final int view_location = R.string.view_location;
    public static final int waze = R.string.waze;
}
