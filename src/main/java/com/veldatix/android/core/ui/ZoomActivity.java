package com.veldatix.android.core.ui;

/**
 * Base of the zoom screens. Their Kotlin subclasses look views up through Kotlin Android
 * Extensions, which gives each of them its own view cache.
 */
public abstract class ZoomActivity<T extends BaseViewModel> extends BaseViewModelActivity<T> {

    public ZoomActivity() {
        super();
    }

    public abstract void lockViewPager();

    public abstract void unlockViewPager();
}
