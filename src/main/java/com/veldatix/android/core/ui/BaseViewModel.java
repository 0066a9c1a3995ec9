package com.veldatix.android.core.ui;

import androidx.lifecycle.ViewModel;

import com.veldatix.android.core.livedata.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base for view models. It holds one-shot UI events and an CompositeDisposable that onCleared releases.
 */
public class BaseViewModel extends ViewModel {

    /**
     * Every event is final and is created along with the model, so the getters never return null.
     */
    private final SingleLiveEvent<Object> finishActivityEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> showErrorToastEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> showConnectionErrorToastEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<String> trackGAScreenViewEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Object> backToMainScreen = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> showFullScreenLoadingDialogEvent = new SingleLiveEvent<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BaseViewModel() {

    }

    @Override
    public void onCleared() {
        // dispose() is called only while isDisposed() is false, so an already disposed container is left
        // alone.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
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
     * Subclasses share this instance. In this class, onCleared is the only place that calls dispose() on
     * it.
     */
    public final CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
