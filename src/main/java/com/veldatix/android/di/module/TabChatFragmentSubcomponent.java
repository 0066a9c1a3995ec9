/*
 * Declares the AndroidInjector for TabChatFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.main.tab.chat.TabChatFragment;

import dagger.android.AndroidInjector;

public interface TabChatFragmentSubcomponent extends AndroidInjector<TabChatFragment> {

    interface Builder extends AndroidInjector.Factory<TabChatFragment> {
    }
}
