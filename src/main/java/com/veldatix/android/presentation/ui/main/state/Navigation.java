/*
 * Four main menu destinations; allValues returns a new array of them in declaration order.
 */
package com.veldatix.android.presentation.ui.main.state;

public enum Navigation {
    MENU_HOME,
    MENU_ESCAPES,
    MENU_CHAT,
    MENU_MY_PROFILE;

    public static Navigation[] allValues(){
        return new Navigation[]{MENU_HOME, MENU_ESCAPES, MENU_CHAT, MENU_MY_PROFILE};
    }
}
