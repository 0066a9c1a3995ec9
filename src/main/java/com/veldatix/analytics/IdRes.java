/*
 * Exposes view ids from com.veldatix.android.R under fixed names for the analytics screens, so
 * their code reads ids from this class. Each constant copies the matching R.id value.
 */
package com.veldatix.analytics;

import com.veldatix.android.R;

/** The view ids the code reads through this holder: the ids that res/ defines. */
public final class IdRes {

    /**
     * Private, so the holder is never instantiated.
     */
    private IdRes() {
    }

    public static final int action_channel = R.id.action_channel;
    public static final int action_delete_all = R.id.action_delete_all;
    public static final int analyticsEventPropertiesFragment = R.id.analyticsEventPropertiesFragment;
    public static final int button_container = R.id.button_container;
    public static final int cache_page_button = R.id.cache_page_button;
    public static final int close_button = R.id.close_button;
    public static final int et_search = R.id.et_search;
    public static final int eventDate = R.id.eventDate;
    public static final int eventName = R.id.eventName;
    public static final int iv_clear_search = R.id.iv_clear_search;
    public static final int nav_host_fragment = R.id.nav_host_fragment;
    public static final int propertyContainer = R.id.propertyContainer;
    public static final int recyclerView = R.id.recyclerView;
    public static final int rv_events = R.id.rv_events;
    public static final int toolbar = R.id.toolbar;
    public static final int tvKey = R.id.tvKey;
    public static final int tvValue = R.id.tvValue;
}
