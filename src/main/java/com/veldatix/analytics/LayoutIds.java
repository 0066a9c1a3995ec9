package com.veldatix.analytics;

import com.veldatix.android.R;

/** The layouts the code inflates through this holder: the layouts that res/ defines. */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int activity_analytics = R.layout.activity_analytics;
    public static final int eventProperties = R.layout.event_properties;
    public static final int fragment_analytics_event = R.layout.fragment_analytics_event;
    public static final int itemEvent = R.layout.item_event;
    public static final int itemProperties = R.layout.item_properties;
    public static final int view_movable_action_button = R.layout.view_movable_action_button;
}
