/*
 * Holds one moment entity and emits it to observers in two steps. setItem() only stores the
 * entity, and nothing reaches itemLiveData until publishItem() is called, which sends whatever is
 * stored at that point, null included.
 */
package com.veldatix.android.presentation.ui.components.detail.momentshot;

import app.model.MomentDetailEntity;
import com.veldatix.android.core.ui.BaseViewModel;

public final class MomentShotViewModel extends BaseViewModel {
    public MomentDetailEntity item;

    public final analytics2.SingleLiveEvent2<MomentDetailEntity> itemLiveData = new analytics2.SingleLiveEvent2<>();

    public final analytics2.SingleLiveEvent2<MomentDetailEntity> getItemLiveData() {
        return this.itemLiveData;
    }

    public final void setItem(MomentDetailEntity moment2) {
        this.item = moment2;
    }

    public final void publishItem() {
        this.itemLiveData.setValue(this.item);
    }
}
