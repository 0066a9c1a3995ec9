/*
 * Declares the AndroidInjector for GreetingsCardEditorActivity; its nested Builder is the
 * AndroidInjector.Factory that creates one for each activity instance.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.greetingscard.cardeditor.GreetingsCardEditorActivity;

import dagger.android.AndroidInjector;

public interface GreetingsCardEditorActivitySubcomponent extends AndroidInjector<GreetingsCardEditorActivity> {

    interface Builder extends AndroidInjector.Factory<GreetingsCardEditorActivity> {
    }
}
