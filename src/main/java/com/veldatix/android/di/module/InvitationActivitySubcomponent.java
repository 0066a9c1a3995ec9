/*
 * Declares the AndroidInjector for InvitationActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.veldatix.android.di.module;

import com.veldatix.android.presentation.ui.invitation.InvitationActivity;

import dagger.android.AndroidInjector;

public interface InvitationActivitySubcomponent extends AndroidInjector<InvitationActivity> {

    interface Builder extends AndroidInjector.Factory<InvitationActivity> {
    }
}
