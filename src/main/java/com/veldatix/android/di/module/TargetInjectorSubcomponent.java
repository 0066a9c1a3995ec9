/*
 * Declares the AndroidInjector for OnboardingItemFragment, created by its nested Builder as an
 * AndroidInjector.Factory.
 */
package com.veldatix.android.di.module;

import app.onboarding.OnboardingItemFragment;

import dagger.android.AndroidInjector;

public interface TargetInjectorSubcomponent extends AndroidInjector<OnboardingItemFragment> {

    interface Builder extends AndroidInjector.Factory<OnboardingItemFragment> {
    }
}
