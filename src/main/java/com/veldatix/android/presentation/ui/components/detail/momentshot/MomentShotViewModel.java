package com.veldatix.android.presentation.ui.components.detail.momentshot;

import app.model.MomentDetail2;
import com.veldatix.android.core.ui.BaseViewModel;

public final class MomentShotViewModel extends BaseViewModel {
    public MomentDetail2 item;

    public final analytics2.SingleLiveEvent2<MomentDetail2> itemLiveData = new analytics2.SingleLiveEvent2<>();

    public final analytics2.SingleLiveEvent2<MomentDetail2> getItemLiveData() {
        return this.itemLiveData;
    }

    public final void setItem(MomentDetail2 moment2) {
        this.item = moment2;
    }

    /**
     * Publishes whatever item is stored, which is null if setItem was never called.
     */
    public final void publishItem() {
        this.itemLiveData.setValue(this.item);
    }
}
