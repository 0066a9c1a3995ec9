/*
 * Gathers the chat layout resource ids into static constants that a private constructor keeps from
 * being instantiated. They cover the chat screens, the message kinds, the location picker, map
 * cards and the upload status.
 */
package com.veldatix.chatlibrary;

/** The chat layouts the code reads through this holder. */
public final class LayoutIds {

    private LayoutIds() {
    }

    /**
     * Each field names its layout in a short form while the resource keeps a chat_ prefix; for
     * example, textMessage is chat_text_message.
     */
    public static final int activityChat = R.layout.chat_activity;
    public static final int imageMessage = R.layout.chat_image_message;
    public static final int imageView = R.layout.chat_image_view;
    public static final int itemChat = R.layout.chat_item_channel;
    public static final int linkMessage = R.layout.chat_link_message;
    public static final int listItem = R.layout.chat_list_item;
    public static final int locationPicker = R.layout.chat_location_picker;
    public static final int mapCard = R.layout.chat_map_card;
    public static final int mapMessage = R.layout.chat_map_message;
    public static final int sweetChatActivity = R.layout.chat_sweet_chat_activity;
    public static final int textLinkMessage = R.layout.chat_text_link_message;
    public static final int textMessage = R.layout.chat_text_message;
    public static final int uploadStatus = R.layout.chat_upload_status;
}
