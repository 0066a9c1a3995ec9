package com.veldatix.chatlibrary;

/** The chat menus the code reads through this holder. */
public final class ChatMenus {

    private ChatMenus() {
    }

    public static final int location_picker = R.menu.location_picker;
    public static final int location_viewer = R.menu.location_viewer;
}
