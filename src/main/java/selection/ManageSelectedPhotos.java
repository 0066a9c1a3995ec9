package selection;

import app.model.PhotoEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The photos picked in the open album, shared by the album screen, its photo zoom, the download
 * confirmation and the extra-photo purchase. Photos are kept by id in the order they were picked.
 * "Selected photos" are the picked ones not downloaded yet (they use the free quota or are bought);
 * "other photos" are the picked ones already downloaded.
 */
public class ManageSelectedPhotos {

    /** Told about every pick and every change of the whole selection. */
    public interface Listener {
        void onPhotoSelected(PhotoEntity photo);

        void onSelectionChanged();
    }

    private final Map<Integer, PhotoEntity> selected = new LinkedHashMap<>();
    private final Set<Listener> listeners = new LinkedHashSet<>();
    private boolean selectionMode;
    private boolean ignoringPromos;
    private int totalCount;
    private int quotaCount;
    private int downloadedCount;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Adds the photo when it is not picked, removes it when it is; a pick turns selection mode on. */
    public void toggle(PhotoEntity photo) {
        if (selected.remove(photo.getId()) == null) {
            selected.put(photo.getId(), photo);
        }
        selectionMode = !selected.isEmpty() || selectionMode;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPhotoSelected(photo);
        }
    }

    public void clear() {
        selected.clear();
        notifySelectionChanged();
    }

    public Map<Integer, PhotoEntity> getSelectedPhotos() {
        Map<Integer, PhotoEntity> photos = new LinkedHashMap<>();
        for (PhotoEntity photo : selected.values()) {
            if (!photo.isDownloaded()) photos.put(photo.getId(), photo);
        }
        return photos;
    }

    public Map<Integer, PhotoEntity> getSelectedOtherPhotos() {
        Map<Integer, PhotoEntity> photos = new LinkedHashMap<>();
        for (PhotoEntity photo : selected.values()) {
            if (photo.isDownloaded()) photos.put(photo.getId(), photo);
        }
        return photos;
    }

    /** Every picked photo, downloaded or not: each of them can be downloaded. */
    public Map<Integer, PhotoEntity> getSelectedDownloadablePhotos() {
        return new LinkedHashMap<>(selected);
    }

    /** Every picked photo, downloaded or not: the ones the album's list and the photo zoom show as picked. */
    public Map<Integer, PhotoEntity> getAllSelected() {
        return new LinkedHashMap<>(selected);
    }

    public List<PhotoEntity> selectedPhotoList() {
        return new ArrayList<>(getSelectedPhotos().values());
    }

    public int getSelectedCount() {
        return selected.size();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifySelectionChanged();
    }

    public void stopSelection() {
        setSelectionMode(false);
    }

    /** Auto-select is on while the free quota still covers more photos. */
    public boolean isAutoSelectEnabled() {
        return remainingQuota() > 0;
    }

    /** Picks every photo of the album that is not downloaded yet, up to the free quota left. */
    public void selectAllDownloadable(List<PhotoEntity> photos) {
        int room = remainingQuota();
        for (PhotoEntity photo : photos) {
            if (room <= 0) break;
            if (!photo.isDownloaded() && !selected.containsKey(photo.getId())) {
                selected.put(photo.getId(), photo);
                room--;
            }
        }
        notifySelectionChanged();
    }

    public void setIgnoringPromos(boolean ignoringPromos) {
        this.ignoringPromos = ignoringPromos;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getQuotaCount() {
        return quotaCount;
    }

    public void setQuotaCount(int quotaCount) {
        this.quotaCount = quotaCount;
    }

    public int getDownloadedCount() {
        return downloadedCount;
    }

    public void setDownloadedCount(int downloadedCount) {
        this.downloadedCount = downloadedCount;
    }

    /** Photos of the album not downloaded yet. */
    public int remainingCount() {
        return Math.max(0, totalCount - downloadedCount);
    }

    private int remainingQuota() {
        return quotaCount - downloadedCount - getSelectedPhotos().size();
    }

    private void notifySelectionChanged() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onSelectionChanged();
        }
    }
}
