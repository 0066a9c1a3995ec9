/*
 * Copies view ids into static constants under the same names, taking them from
 * com.veldatix.android.R rather than from this package's R as the other holders do. Code that
 * finds views through this class therefore depends on that module's id set, and removing an id
 * from its res makes the matching line here fail to compile.
 */
package com.veldatix.chatlibrary;

import com.veldatix.android.R;

/** The view ids the code reads through this holder: the ids that res/ defines. */
public final class ViewIds {

    private ViewIds() {
    }

    /**
     * Every field keeps the exact name of its id, so a view's id attribute in a layout tells you
     * which field to use.
     */
    public static final int action_open_with = R.id.action_open_with;
    public static final int action_search = R.id.action_search;
    public static final int appBar = R.id.appBar;
    public static final int avatar = R.id.avatar;
    public static final int bottomBarrier = R.id.bottomBarrier;
    public static final int caption = R.id.caption;
    public static final int card = R.id.card;
    public static final int cardBottom = R.id.cardBottom;
    public static final int cardMapView = R.id.cardMapView;
    public static final int cardTop = R.id.cardTop;
    /**
     * chatRecyclerView and recyclerView are two different ids, as are imageProgress and
     * progressBar, so each screen's code must use the id its own layout declares.
     */
    public static final int chatRecyclerView = R.id.chatRecyclerView;
    public static final int detail = R.id.detail;
    /**
     * divider and divider2, linearLayout and linearLayout2, and relativeLayout and relativeLayout2
     * also name separate ids; the 2 suffix does not make them aliases.
     */
    public static final int divider = R.id.divider;
    public static final int divider2 = R.id.divider2;
    public static final int editText = R.id.editText;
    public static final int footer = R.id.footer;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int frameLayout = R.id.frameLayout;
    public static final int header = R.id.header;
    public static final int headerContainer = R.id.headerContainer;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int headerTitle = R.id.headerTitle;
    public static final int icon = R.id.icon;
    public static final int icon1 = R.id.icon1;
    public static final int icon2 = R.id.icon2;
    public static final int icon3 = R.id.icon3;
    public static final int icons = R.id.icons;
    public static final int image = R.id.image;
    public static final int imageFirst = R.id.imageFirst;
    public static final int imageLeft = R.id.imageLeft;
    public static final int imageProfile = R.id.imageProfile;
    public static final int imageProgress = R.id.imageProgress;
    public static final int imageRight = R.id.imageRight;
    public static final int imageSecond = R.id.imageSecond;
    public static final int input = R.id.input;
    public static final int itemImage = R.id.itemImage;
    public static final int label1 = R.id.label1;
    public static final int label2 = R.id.label2;
    public static final int label3 = R.id.label3;
    public static final int label4 = R.id.label4;
    public static final int label5 = R.id.label5;
    public static final int linearLayout = R.id.linearLayout;
    public static final int linearLayout2 = R.id.linearLayout2;
    public static final int link1 = R.id.link1;
    public static final int link2 = R.id.link2;
    public static final int link3 = R.id.link3;
    public static final int linkContainer = R.id.linkContainer;
    public static final int linkImage = R.id.linkImage;
    public static final int listItemText = R.id.listItemText;
    public static final int mapContainer = R.id.mapContainer;
    public static final int mapView = R.id.mapView;
    public static final int map_marker = R.id.map_marker;
    public static final int message = R.id.message;
    public static final int photo_view = R.id.photo_view;
    /**
     * progress, progressBar and progress_bar are three separate ids. findViewById with one of them
     * returns null if the layout declared another, so match the id the layout uses.
     */
    public static final int progress = R.id.progress;
    public static final int progressBar = R.id.progressBar;
    public static final int progress_bar = R.id.progress_bar;
    public static final int reactions = R.id.reactions;
    public static final int recyclerView = R.id.recyclerView;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int relativeLayout = R.id.relativeLayout;
    public static final int relativeLayout2 = R.id.relativeLayout2;
    public static final int save_button = R.id.save_button;
    public static final int select_location_button = R.id.select_location_button;
    public static final int senderInfo = R.id.senderInfo;
    public static final int statusIcon = R.id.statusIcon;
    public static final int statusSubtitle = R.id.statusSubtitle;
    public static final int statusText = R.id.statusText;
    public static final int statusTime = R.id.statusTime;
    public static final int statusTitle = R.id.statusTitle;
    /**
     * The numbered ids are distinct resource values: text1 to text6, label1 to label5, icon1 to
     * icon3 and link1 to link3. The number is part of the name, not an index, so one cannot be
     * reached by arithmetic on another.
     */
    public static final int text1 = R.id.text1;
    public static final int text2 = R.id.text2;
    public static final int text3 = R.id.text3;
    public static final int text4 = R.id.text4;
    public static final int text5 = R.id.text5;
    public static final int text6 = R.id.text6;
    public static final int textNickname = R.id.textNickname;
    public static final int title = R.id.title;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int topBarrier = R.id.topBarrier;
    /**
     * touchImage is only an id; the layout decides which view class carries it.
     */
    public static final int touchImage = R.id.touchImage;
    public static final int uploadCard = R.id.uploadCard;
    public static final int uploadImage = R.id.uploadImage;
    public static final int uploadLayout = R.id.uploadLayout;
}
