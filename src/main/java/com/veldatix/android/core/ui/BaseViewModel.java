package com.veldatix.android.core.ui;

import androidx.lifecycle.l0_2;

import com.veldatix.android.core.livedata.SingleLiveEvent;

import mg.a_2;

/**
 * Base for view models. It holds one-shot UI events and an a_2 that onCleared releases.
 */
public class BaseViewModel extends l0_2 {

    /**
     * Every event is final and is created along with the model, so the getters never return null.
     */
    private final SingleLiveEvent<Object> finishActivityEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> showErrorToastEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> showConnectionErrorToastEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> trackGAScreenViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> backToMainScreen = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> showFullScreenLoadingDialogEvent = new SingleLiveEvent<>();
    private final a_2 compositeDisposable = new a_2();

    public BaseViewModel() {

    }

    @Override
    public void onCleared() {
        // d() is called only while isDisposed() is false, so an already disposed container is left
        // alone.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.d();
        }
    }

    public final SingleLiveEvent<Object> getFinishActivityEvent() {
        return finishActivityEvent;
    }

    public final SingleLiveEvent<String> getShowErrorToastEvent() {
        return showErrorToastEvent;
    }

    public final SingleLiveEvent<Object> getShowConnectionErrorToastEvent() {
        return showConnectionErrorToastEvent;
    }

    public final SingleLiveEvent<String> getTrackGAScreenViewEvent() {
        return trackGAScreenViewEvent;
    }

    public final SingleLiveEvent<Object> getBackToMainScreen() {
        return backToMainScreen;
    }

    public final SingleLiveEvent<Boolean> getShowFullScreenLoadingDialogEvent() {
        return showFullScreenLoadingDialogEvent;
    }

    /**
     * Subclasses share this instance. In this class, onCleared is the only place that calls d() on
     * it.
     */
    public final a_2 getCompositeDisposable() {
        return compositeDisposable;
    }
}
