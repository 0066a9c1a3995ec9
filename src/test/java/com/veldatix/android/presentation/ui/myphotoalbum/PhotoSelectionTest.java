/*
 * Tests of photo picking through one ManageSelectedPhotos instance, which the test keeps and also
 * hands to MyPhotoItemViewModel. Toggling photos or whole sessions in the view model changes that
 * shared selection, and the test reads the result from both the view model's list event and the
 * selection itself. Selected photos are split into two maps: the photo built with its first flag
 * set goes to getSelectedOtherPhotos, the rest to getSelectedPhotos. A second test sets the total,
 * quota and downloaded counters and checks which photos auto-select picks.
 */
package com.veldatix.android.presentation.ui.myphotoalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.PhotoEntity;
import app.model.ScheduleEntry;
import app.model.SessionEntity;
import backend.BackendServer;
import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.PhotoApiImpl;
import com.veldatix.android.data.repository.PhotoRepositoryImpl;
import com.veldatix.android.di.module.ApiServiceModule;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.PhotoLikeUseCase;
import com.veldatix.android.domain.viewparam.ListPreviewPhotoViewParam;
import com.veldatix.android.presentation.ui.myphotoalbum.myphoto.content.MyPhotoItemViewModel;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import photostate.ShowPhotoState;
import selection.ManageSelectedPhotos;

/** Picking photos on the album's list: one selection shared by the album, its photo zoom and the download confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoSelectionTest {
    /**
     * The same ids and flags as the photos album() builds. Only kept is built with its first flag
     * set.
     */
    private final PhotoEntity kept = new PhotoEntity(1, true, false, "kept", "", "", 0);
    private final PhotoEntity beach = new PhotoEntity(2, false, false, "beach", "", "", 3);
    private final PhotoEntity sunset = new PhotoEntity(3, false, false, "sunset", "", "", 1);
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty selection.
     */
    private final ManageSelectedPhotos selection = new ManageSelectedPhotos();

    /**
     * Builds the list view model over the given album, with a like use case wired to the local
     * server through a basic OkHttp client. The view model gets the test's own selection, so
     * assertions can check it directly.
     */
    private MyPhotoItemViewModel listOf(ScheduleEntry album) {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferences settings = new AppPreferences(app);
        settings.setPushToken(BackendServer.start().getBaseUrl());
        NetworkModule network = new NetworkModule();
        SchedulerProvider schedulers = new SchedulerProvider();
        PhotoApiImpl photos = new PhotoApiImpl(new ApiServiceModule().providePhotoApiService(network.provideApiRetrofit(settings,
                network.provideBasicOkHttpClient(), network.provideGson(), schedulers)));
        MyPhotoItemViewModel list = new MyPhotoItemViewModel(selection, new ListPreviewPhotoViewParam(),
                new PhotoLikeUseCase(new PhotoRepositoryImpl(photos, new DaoModule().provideEscapeDao()), schedulers));
        list.setAlbum(album);
        return list;
    }

    /**
     * Returns new objects on each call. Picking a session from a second call still matches photos
     * picked earlier because the selection is keyed by photo id, as the containsKey checks show.
     */
    private static ScheduleEntry album() {
        // Morning holds photos 1 and 2 and evening holds photo 3, so the two sessions share no
        // photo.
        SessionEntity morning = new SessionEntity(10, 0, "8 AM - 9 AM", Arrays.asList(new PhotoEntity(1, true, false, "kept", "", "", 0),
                new PhotoEntity(2, false, false, "beach", "", "", 3)), true, 1, 8);
        SessionEntity evening = new SessionEntity(11, 0, "6 PM - 7 PM", Arrays.asList(new PhotoEntity(3, false, false, "sunset", "", "", 1)), true, 1, 18);
        ScheduleEntry album = new ScheduleEntry();
        album.setTitle("SE-1001");
        album.setSlots(Arrays.asList(morning, evening));
        return album;
    }

    @Test
    public void pickedPhotosSplitIntoNewAndDownloadedAndTheListShowsThem() {
        MyPhotoItemViewModel list = listOf(album());
        // The first pick turns on selection mode, and the list event shows the picked photo under
        // its id.
        list.togglePhotoSelection(beach);
        ShowPhotoState shown = list.getListEvent().getValue();
        assertTrue(shown.isSelectionMode());
        assertTrue(shown.getSelectedPhotos().containsKey(2));

        // picking a whole session picks each of its photos once, and unpicking it drops them again
        list.selectSession(album().getSlots().get(0), true);
        assertEquals(2, selection.getAllSelected().size());
        assertEquals(1, selection.getSelectedPhotos().size());
        assertEquals(1, selection.getSelectedOtherPhotos().size());
        // Unpicking the session also drops beach, which was picked on its own before.
        list.selectSession(album().getSlots().get(0), false);
        assertTrue(selection.getAllSelected().isEmpty());

        list.togglePhotoSelection(sunset);
        // A second toggle of the same photo unpicks it.
        list.togglePhotoSelection(sunset);
        assertFalse(selection.getAllSelected().containsKey(3));
        selection.stopSelection();
        assertFalse(selection.isSelectionMode());
    }

    @Test
    public void autoSelectFillsOnlyTheFreeQuotaLeft() {
        // A total of 3, a quota of 2 and 1 downloaded give a remainingCount of 2.
        selection.setTotalCount(3);
        selection.setQuotaCount(2);
        selection.setDownloadedCount(1);
        assertEquals(2, selection.remainingCount());
        assertTrue(selection.isAutoSelectEnabled());
        // Of the three photos, kept is skipped and beach is picked. Sunset is left out, and
        // auto-select turns off after the pick.
        selection.selectAllDownloadable(Arrays.asList(kept, beach, sunset));
        // one photo of the quota is left, so only the first photo not downloaded yet is picked
        assertEquals(1, selection.getAllSelected().size());
        assertTrue(selection.getSelectedPhotos().containsKey(2));
        assertFalse(selection.isAutoSelectEnabled());
    }
}
