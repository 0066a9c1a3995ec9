/*
 * Builds the moment view models on real use cases and repositories, wired to a local BackendServer
 * through the app's NetworkModule and DaoModule, then checks the LiveData they publish after each
 * call. setUp replaces the Rx io and computation schedulers with trampoline and stores the
 * server's base URL in the preferences. It also builds the one Retrofit and MomentRepoImpl that
 * each test then uses. After a call that loads data, a test drains the main looper with idle()
 * before reading values. Calls that only emit an event are read back at once.
 */
package com.veldatix.android.presentation.ui.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.model.MomentEntity;
import app.moment.MomentViewHolder;
import app.moment2.MomentAlbumUseCase;
import app.moment2.MomentDetailUseCase;
import app.moment2.MomentGroupsUseCase;
import app.moment2.MomentShotUseCase;
import app.moment2.MomentsPageUseCase;
import app.moment2.MomentsUseCase;
import app.portfolio.PageRequest;
import app.portfolio.PortfolioState;
import backend.BackendServer;
import gallery.OpenGalleryEvent;
import gallery.SetGalleryState;

import com.veldatix.android.core.scheduler.SchedulerProvider;
import com.veldatix.android.data.local.dao.AppPreferences;
import com.veldatix.android.data.remote.api.CityApiImpl;
import com.veldatix.android.data.remote.api.MomentApiImpl;
import com.veldatix.android.data.remote.api.MomentShotApiImpl;
import com.veldatix.android.data.remote.service.CityApiService;
import com.veldatix.android.data.remote.service.MomentApiService;
import com.veldatix.android.data.remote.service.MomentShotApiService;
import com.veldatix.android.data.repository.CityRepositoryImpl;
import com.veldatix.android.data.repository.MomentRepoImpl;
import com.veldatix.android.data.repository.MomentShotRepositoryImpl;
import com.veldatix.android.di.module.DaoModule;
import com.veldatix.android.di.module.NetworkModule;
import com.veldatix.android.domain.usecase.detail.GetPortfolioUseCase;
import com.veldatix.android.domain.viewparam.PhotoGalleryViewParam;
import com.veldatix.android.presentation.ui.components.detail.gallery.GalleryViewModel;
import com.veldatix.android.presentation.ui.components.detail.gallery.adapter.content.albumlist.NavigateToAlbumGalleryState;
import com.veldatix.android.presentation.ui.components.detail.momentshot.MomentShotListViewModel;
import com.veldatix.android.presentation.ui.components.detail.portfolio.PortfolioViewModel;
import com.veldatix.android.presentation.ui.moment.exploremoment.ExploreMomentViewModel;
import com.veldatix.android.presentation.ui.moment.momentdetail.momentalbum.MomentAlbumViewModel;
import com.veldatix.android.presentation.ui.photogallerydetail.PhotoGalleryDetailViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the moment screens rest on, through their view models and the app's use cases against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MomentRulesTest {

    /**
     * Robolectric's application, used to initialise Realm and to build AppPreferences and the
     * network interceptor.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One SchedulerProvider instance, handed to Retrofit's setup and to every use case and view
     * model built here.
     */
    private final SchedulerProvider schedulers = new SchedulerProvider();
    /**
     * Built again in each setUp, because JUnit makes a new instance of the class for every test.
     */
    private MomentRepoImpl moments;
    private Retrofit retrofit;

    @Before
    public void setUp() {
        // With trampoline in place, any work scheduled on the io or computation scheduler runs on
        // the calling thread, so results are ready once idle() has run the main looper. The
        // handlers are set before any use case subscribes.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // Realm is initialised with the application before the DaoModule DAOs are created further
        // down.
        Realm.init(app);
        BackendServer server = BackendServer.start();
        server.getBackend().reset();
        AppPreferences prefs = new AppPreferences(app);
        // The base URL goes into the preferences before those same preferences are passed to
        // provideApiRetrofit and provideOkHttpClient.
        prefs.setPushToken(server.getBaseUrl());
        NetworkModule network = new NetworkModule();
        // The client gets the fixed device string "device-1" and the app's Chucker interceptor,
        // and Retrofit gets the module's Gson.
        retrofit = network.provideApiRetrofit(prefs,
                network.provideOkHttpClient(prefs, "device-1", network.provideChuckerInterceptor(app)), network.provideGson(), schedulers);
        DaoModule daos = new DaoModule();
        // The moment repository combines the moment API with the moment DAO and the album DAO, and
        // every moment use case below reads through it.
        moments = new MomentRepoImpl(new MomentApiImpl(retrofit.create(MomentApiService.class)), daos.provideMomentDao(), daos.provideMomentAlbumDao());
    }

    @After
    public void resetRx() {
        // Clears the scheduler handlers so trampoline does not stay in effect for test classes
        // that run later in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * Runs every task queued on Robolectric's main looper, so that results delivered through it
     * are set before the assertions read them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns count params with ids 0 to count-1, title "photo i" and "img:i" for both image
     * strings. For example, photos(3) yields the titles "photo 0", "photo 1" and "photo 2", which
     * the pager tests check by position.
     */
    private static List<PhotoGalleryViewParam> photos(int count) {
        List<PhotoGalleryViewParam> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) photos.add(new PhotoGalleryViewParam(i, "photo " + i, "img:" + i, "img:" + i));
        return photos;
    }

    @Test
    public void galleryOpensOnTheMomentTheDetailPageLoadedAtTheChosenPhotoAndTab() {
        // The gallery view model is given this same MomentDetailUseCase instance, after the use
        // case has loaded "couple".
        MomentDetailUseCase detail = new MomentDetailUseCase(moments, schedulers);
        detail.getMomentDetail("couple", true).subscribe(); // the detail page loads the moment and keeps it
        idle();
        GalleryViewModel gallery = new GalleryViewModel(detail, schedulers);
        // The arguments are the slug, three local photos, start position 2 and the tab "Albums".
        gallery.setupGallery("couple", photos(3), 2, "Albums");
        idle();
        SetGalleryState state = gallery.getGalleryDataLiveData().getValue();
        // The id 1 and the title "Couple" can only come from the moment the use case loaded,
        // because the passed photos have ids 0 to 2.
        assertEquals(1, state.getId());
        assertEquals("couple", state.getSlug());
        assertEquals(2, state.getPhotosPosition());
        assertEquals("Albums", gallery.getSelectedTabLiveData().getValue());
        assertEquals("Couple", gallery.getTitleLiveData().getValue());
    }

    @Test
    public void momentShotsListTheSectionAndAShotOpensItsGalleryWithTheLoadsSlugAndSource() {
        MomentShotListViewModel shots = new MomentShotListViewModel(new MomentShotUseCase(
                new MomentShotRepositoryImpl(new MomentShotApiImpl(retrofit.create(MomentShotApiService.class)), new DaoModule().provideMomentShotDao()), schedulers));
        // Loads the shots for "couple" with 4 as the second argument and "moment_detail" as the
        // source. The backend answers with two shots.
        shots.loadMomentShots("couple", 4, "moment_detail");
        idle();
        assertEquals(2, shots.getShotSectionsData().getValue().getMomentShotList().size());

        // The event is read straight after the call with no idle(), so selectMomentShot must set
        // it synchronously. The second shot (index 1) has id 32.
        shots.selectMomentShot(shots.getShotSectionsData().getValue().getMomentShotList().get(1));
        OpenGalleryEvent open = shots.getOpenGalleryEvent().getValue();
        assertEquals("couple", open.getSlug());
        assertEquals(32, open.getMomentShot().getId());
        assertEquals("moment_detail", open.getSource());
    }

    @Test
    public void albumRowOpensTheTappedAlbumByIdWithItsTitle() {
        MomentAlbumViewModel albums = new MomentAlbumViewModel(new MomentAlbumUseCase(moments, schedulers));
        albums.setSlugAndLoad("couple");
        idle();
        assertEquals(2, albums.getAlbumsLiveData().getValue().size());

        // The expected state is compared with equals against the event value. For album 22 it
        // carries the slug, the id, the album title and "moment_detail".
        albums.openAlbumGallery(22);
        assertEquals(new NavigateToAlbumGalleryState("couple", 22, "Anniversary in Paris", "moment_detail"),
                albums.getNavigateToGalleryEvent().getValue());
    }

    @Test
    public void portfolioSendsAllPhotosToTheHostAndATapAsksForARefreshedPageFromThatItem() {
        CityRepositoryImpl cities = new CityRepositoryImpl(new DaoModule().provideCityDao(), new CityApiImpl(retrofit.create(CityApiService.class)), schedulers);
        PortfolioViewModel portfolio = new PortfolioViewModel(new GetPortfolioUseCase(cities, moments, schedulers));
        // The state holds one local photo for the moment with id 1 and slug "couple", and its type
        // is MOMENT.
        portfolio.setData(new PortfolioState(1, "couple", "", photos(1), "", Collections.emptyList(), GetPortfolioUseCase.Type.MOMENT));
        idle();
        // Both lists hold 2 items even though the state carried a single photo, so their contents
        // come from the use case's loaded portfolio.
        assertEquals(2, portfolio.getPortfolioLiveData().getValue().size());
        assertEquals(2, portfolio.getTopPortfolioLiveData().getValue().size());
        assertEquals(Boolean.FALSE, portfolio.getLoadingLiveData().getValue());

        // Expects a PageRequest equal to (true, 1), published without idle().
        portfolio.loadPage(true, 1);
        assertEquals(new PageRequest(true, 1), portfolio.getActionLiveData().getValue());
    }

    @Test
    public void exploreSelectsTheRequestedGroupAndListsItsMoments() {
        ExploreMomentViewModel explore = new ExploreMomentViewModel(new MomentGroupsUseCase(moments, schedulers),
                new MomentsPageUseCase(moments, schedulers), new MomentsUseCase(moments, schedulers), schedulers);
        // The argument is a group id, and the selected index is a position in the group list. The
        // test therefore checks the id of the group at that index rather than the index itself.
        explore.refreshMomentGroups(2);
        idle();
        int index = explore.getSelectedIndex().getValue();
        assertEquals(2, explore.getMomentGroups().getValue().get(index).getId());
        List<MomentViewHolder.Data> rows = explore.getMoments().getValue();
        assertEquals(2, rows.size());
        // The moment's name is the failure message, so a row from the wrong group is reported by
        // name.
        for (MomentViewHolder.Data row : rows) assertEquals(row.getMoment().getName(), 2, row.getMoment().getGroupId());
    }

    @Test
    public void aGroupWithNoMomentsStoredListsNoneInsteadOfTheLastGroups() {
        ExploreMomentViewModel explore = new ExploreMomentViewModel(new MomentGroupsUseCase(moments, schedulers),
                new MomentsPageUseCase(moments, schedulers), new MomentsUseCase(moments, schedulers), schedulers);
        // Loads group 2 first, so that its rows are the last ones shown.
        explore.refreshMomentGroups(2);
        idle();
        List<MomentEntity> family = new ArrayList<>();
        for (MomentViewHolder.Data row : explore.getMoments().getValue()) family.add(row.getMoment());
        new DaoModule().provideMomentDao().saveMoments(family); // the Love group now has no moments stored
        // Selects position 0, whose group has id 1. The list must end up empty rather than keep
        // showing group 2's rows.
        explore.selectMomentGroup(0);
        idle();
        assertEquals(1, explore.getMomentGroups().getValue().get(0).getId());
        assertEquals(0, explore.getMoments().getValue().size());
    }

    @Test
    public void photoPagerCountsFromOne() {
        PhotoGalleryDetailViewModel pager = new PhotoGalleryDetailViewModel();
        // Position 2 with 5 photos gives "3/5", because the page number is the zero-based index
        // plus one.
        pager.setPhotos(photos(5), 2, true);
        pager.selectPage(2);
        assertEquals("3/5", pager.getPageNumberText().getValue());
        assertEquals("photo 2", pager.getCurrentPhoto().getValue().getTitle());
        assertEquals(2, pager.getPageEvent().getValue().getCurrentItem());
    }

    @Test
    public void photoPagerOpensOnTheChosenPhotoWithItsTitle() {
        PhotoGalleryDetailViewModel pager = new PhotoGalleryDetailViewModel();
        // Only setPhotos is called, so the start position alone sets the current photo (index 3,
        // "photo 3") and the text "4/5".
        pager.setPhotos(photos(5), 3, true);
        assertEquals("photo 3", pager.getCurrentPhoto().getValue().getTitle());
        assertEquals("4/5", pager.getPageNumberText().getValue());
    }
}
