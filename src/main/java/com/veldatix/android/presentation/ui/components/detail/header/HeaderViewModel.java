/*
 * Turns one DetailHeaderViewState into separate one-shot events that the header view observes.
 * These are a list of preview images or a single placeholder cover, the title and subtitle, and
 * either a countdown for a running limited offer or an expired signal. Nothing is published until
 * bind() runs; the getters only hand out the event holders. The selected gallery index is pushed
 * separately through setSelectedIndex().
 */
package com.veldatix.android.presentation.ui.components.detail.header;

import app.model.LimitedOfferEntity;
import app.viewstate.DetailHeaderViewState;
import com.veldatix.android.core.ui.BaseViewModel;
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam;

import analytics2.SingleLiveEvent2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HeaderViewModel extends BaseViewModel {
    /**
     * The last state given to bind(). It may be null, in which case bind() publishes nothing.
     */
    public DetailHeaderViewState viewParam;

    public final analytics2.SingleLiveEvent2<String> title = new analytics2.SingleLiveEvent2<>();

    public final analytics2.SingleLiveEvent2<String> subtitle = new analytics2.SingleLiveEvent2<>();

    public final analytics2.SingleLiveEvent2<List<String>> images = new analytics2.SingleLiveEvent2<>();

    public final analytics2.SingleLiveEvent2<String> placeholder = new analytics2.SingleLiveEvent2<>();

    public final analytics2.SingleLiveEvent2<LimitedOfferEntity> countdown = new analytics2.SingleLiveEvent2<>();

    /**
     * Uses a different SingleLiveEvent type from the other fields and is fired with call(), which
     * carries no value.
     */
    public final com.veldatix.android.core.livedata.SingleLiveEvent<Object> expiredEvent = new com.veldatix.android.core.livedata.SingleLiveEvent<>();

    public final analytics2.SingleLiveEvent2<Integer> selectedIndex = new analytics2.SingleLiveEvent2<>();


    public HeaderViewModel() {

    }

    public final void bind(DetailHeaderViewState state) {
        this.viewParam = state;
        DetailHeaderViewState current;
        // A null state leaves every event untouched, including values set by an earlier bind.
        if ((current = this.viewParam) != null) {
            Collection<PhotoGalleryViewParam> covers = current.getCovers();
            boolean notExpired = false;
            LimitedOfferEntity limitedOffer;
            // Each bind sets exactly one of images or placeholder. If there are covers, the
            // preview list is sent; if there are none, the single cover value is used instead.
            if (!covers.isEmpty()) {
                analytics2.SingleLiveEvent2<List<String>> imagesEvent = this.images;
                Iterable<PhotoGalleryViewParam> coverItems = current.getCovers();
                // Presizes the list to the covers' size, because they are a Collection; the
                // default of 10 applies only to non-collections.
                Collection previews = new ArrayList(CollectionsKt.collectionSizeOrDefault(coverItems, 10));
                Iterator iterator = coverItems.iterator();

                while (iterator.hasNext()) {
                    PhotoGalleryViewParam cover = (PhotoGalleryViewParam)iterator.next();
                    previews.add(cover.getImagePreview());
                }

                imagesEvent.setValue((List)previews);
            } else {
                this.placeholder.setValue(current.getCover());
            }

            if ((limitedOffer = current.getLimitedOffer()) != null) {
                // Expiry time is compared in epoch seconds
                if (limitedOffer.getExpiryTime() - System.currentTimeMillis() / (long)1000 > (long)0) {
                    notExpired = true;
                }

                if (notExpired) {
                    this.countdown.setValue(limitedOffer);
                } else {
                    this.expiredEvent.call();
                }
            }

            this.title.setValue(current.getTitle());
            this.subtitle.setValue(current.getSubtitle());
        }
    }


    public final com.veldatix.android.core.livedata.SingleLiveEvent<Object> getExpiredEvent() {
        return this.expiredEvent;
    }

    public final analytics2.SingleLiveEvent2<List<String>> getImages() {
        return this.images;
    }

    public final analytics2.SingleLiveEvent2<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    public final analytics2.SingleLiveEvent2<LimitedOfferEntity> getCountdown() {
        return this.countdown;
    }

    public final analytics2.SingleLiveEvent2<String> getPlaceholder() {
        return this.placeholder;
    }

    public final analytics2.SingleLiveEvent2<String> getSubtitle() {
        return this.subtitle;
    }

    public final SingleLiveEvent2<String> getTitle() {
        return this.title;
    }

    /**
     * Boxed into an Integer and emitted at once, independent of bind().
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex.setValue(index);
    }
}
