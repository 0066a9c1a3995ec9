/*
 * Opens the Realm store with the name, schema version and migration the app uses, then writes and
 * reads it through the DAOs that DaoModule provides. These cover cities, the session user,
 * countries, recent views, promotions, escapes and print countries. Two tests copy older store
 * files, from versions 50 and 10, into the app's files directory under that name before any DAO
 * opens it, so the migration runs on first access. Every test shares the default configuration set
 * up before it.
 */
package com.veldatix.android.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.CityEntity;
import app.model.CountryEntity;
import app.model.FriendEntity;
import app.model.InvitationEntity;
import app.model.PrintCountry2;
import app.model.PromotionDetailEntity;
import app.model.RecentViewedEntity;
import app.model.ScheduleEntry;
import app.model.UserEntity;

import com.google.gson.Gson;
import com.veldatix.android.data.local.dao.AccountDao;
import com.veldatix.android.data.local.dao.CatalogDao;
import com.veldatix.android.data.local.dao.CountryDao;
import com.veldatix.android.data.local.dao.EscapeDao;
import com.veldatix.android.data.local.dao.PrintDao;
import com.veldatix.android.data.local.dao.PromotionDao;
import com.veldatix.android.data.remote.response.UserResponse;
import com.veldatix.android.di.module.DaoModule;

import app.realm.migration.AppRealmMigration;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The local store as the app opens it at start and as DaoModule's DAOs read and write it. */
@RunWith(RobolectricTestRunner.class)
public class RealmDaoTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * DaoModule is called directly here, so each provide method returns a DAO without any
     * injection graph.
     */
    private final DaoModule daos = new DaoModule();

    /** BaseApplication.initRealm's configuration. */
    @Before
    public void openTheStoreAsTheAppDoes() {
        Realm.init(app);
        // Schema version 61 with AppRealmMigration means any older file found under the name
        // "veldatix-realm" is migrated when first opened, which the migration tests rely on.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("veldatix-realm").schemaVersion(61).migration(new AppRealmMigration()).build());
    }

    @Test
    public void cityWrittenByTheDaoIsReadBackAfterTheStoreIsReopened() {
        CatalogDao cities = daos.provideCityDao();
        cities.saveCatalogItems(Collections.singletonList(new CityEntity(7, "Ubud", "ubud", "ubud.jpg", "Indonesia", true, "asia", "active")));
        // each DAO call closes its instance, so this read opens the store again from its file
        CityEntity city = cities.getCatalogItem(7);
        assertEquals("Ubud", city.getName());
        assertEquals("Indonesia", city.getCountryName());
        assertTrue(city.isPopular());
    }

    /** A user as the network maps it is read back from the store with the same fields under the same names. */
    @Test
    public void sessionUserFromTheNetworkIsReadBackFieldByField() {
        // Gson's fromJson parses leniently, so the unquoted keys and single-quoted strings are
        // accepted. toEntity then adds the token "token-12" and the Facebook id "fb-12" that the
        // session is later checked for.
        UserEntity user = new Gson().fromJson("{id: 12, name: 'Ann Lee', first_name: 'Ann', email: 'ann@example.com', phone: '812345',"
                + " profile_picture: 'ann.png', invitation_reward: 5.5, referral_reward: 2, is_verified: true, voice_call_days_before: 3,"
                + " domicile: {place_id: 'p-1', name: 'Jakarta'}, relationship_status: {id: 2, name: 'Married'}, total_paid_order: 4}",
                UserResponse.class).toEntity("token-12", "fb-12", "");
        // The DAO for the session user comes from provideOrderDao, as DaoModule names it.
        AccountDao users = daos.provideOrderDao();
        users.saveSession(user);
        UserEntity session = users.getSession();
        assertEquals(12, session.getUserId());
        assertEquals(Arrays.asList("Ann Lee", "Ann", "ann@example.com", "812345", "ann.png", "token-12", "fb-12", "Jakarta", "p-1", "Married"),
                Arrays.asList(session.getName(), session.getFirstName(), session.getEmail(), session.getPhone(), session.getProfilePicture(),
                        session.getToken(), session.getFacebook(), session.getDomicile().getName(), session.getDomicile().getPlaceId(),
                        session.getRelationshipStatus().getName()));
        assertEquals(5.5, session.getInvitationReward(), 0);
        assertEquals(2.0, session.getReferralReward(), 0);
        // There is no customer key in the JSON, so isCustomer reads false; voice_call_days_before
        // 3 comes back as getVoiceCallLimit and total_paid_order 4 as getTotalPaidOrder.
        assertEquals(Arrays.asList(true, false, 3, 4), Arrays.asList(session.isVerified(), session.isCustomer(), session.getVoiceCallLimit(),
                session.getTotalPaidOrder()));
    }

    @Test
    public void countriesOfOneRegionComeBackSortedByName() {
        CountryDao countries = daos.provideCountryDao();
        // Countries are saved per region. Asking for "asia" returns only that region sorted by
        // name, and the empty region returns all three sorted by name.
        countries.saveCountries("asia", Arrays.asList(country("Japan", "asia"), country("Indonesia", "asia")));
        countries.saveCountries("europe", Collections.singletonList(country("France", "europe")));
        assertEquals(Arrays.asList("Indonesia", "Japan"), names(countries.getCountriesByRegion("asia")));
        assertEquals(Arrays.asList("France", "Indonesia", "Japan"), names(countries.getCountriesByRegion("")));
    }

    @Test
    public void storeOfVersion50IsMigratedWhenTheAppOpensIt() throws Exception {
        // The resource is copied over the store's file, replacing any left from an earlier test,
        // before any DAO opens the store.
        try (InputStream old = getClass().getResourceAsStream("/realm/veldatix-realm-v50.json")) {
            Files.copy(old, new File(app.getFilesDir(), "veldatix-realm").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // the version 50 step drops the countries keyed by code; escapes go through every step
        assertEquals(Collections.emptyList(), daos.provideCountryDao().getCountriesByRegion(""));
        List<ScheduleEntry> escapes = daos.provideEscapeDao().getEscapes();
        assertEquals(1, escapes.size());
        assertEquals("ESC-1", escapes.get(0).getTitle());
        assertEquals(1, escapes.get(0).getSlots().size());
    }

    @Test
    public void storeOfVersion10KeepsItsUserThroughTheMigration() throws Exception {
        try (InputStream old = getClass().getResourceAsStream("/realm/veldatix-realm-v10.json")) {
            Files.copy(old, new File(app.getFilesDir(), "veldatix-realm").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // the version 4 step gave the user the rewards and the marketing consent as integers
        UserEntity session = daos.provideOrderDao().getSession();
        assertEquals("Ann Lee", session.getName());
        // The integer reward stored by the old schema reads back as 5.0 and 2.0.
        assertEquals(5.0, session.getInvitationReward(), 0);
        assertEquals(2.0, session.getReferralReward(), 0);
        assertTrue(session.getAgreeMarketingPurposes());
    }

    @Test
    public void recentCitiesKeepTheNewestWithinTheLimit() {
        CatalogDao cities = daos.provideCityDao();
        String[] viewed = {"bali", "lombok", "bali", "java"};
        // Four views are saved with a limit of 2. "lombok" is the one that falls out, and the
        // repeated "bali" keeps a single entry, leaving bali then java.
        for (String slug : viewed) cities.saveSpot(new RecentViewedEntity(slug.length(), slug, slug, "city"), 2);
        List<String> slugs = new ArrayList<>();
        for (RecentViewedEntity city : cities.getRecentViewedCity()) slugs.add(city.getSlug());
        assertEquals(Arrays.asList("bali", "java"), slugs);
    }

    @Test
    public void promotionIsFoundByItsId() {
        PromotionDao featured = daos.provideFeaturedDao();
        featured.saveFeaturedPromoItem(promotion(4, "Early bird"));
        featured.saveFeaturedPromoItem(promotion(9, "Honeymoon"));
        assertEquals("Honeymoon", featured.getPromotion(9).blockingGet().getName());
        // getPromotion yields nothing for an id that was never saved (5), which isEmpty reports as
        // true.
        assertTrue(featured.getPromotion(5).isEmpty().blockingGet());
    }

    @Test
    public void promotionsCodeAndPeriodAreReadBack() {
        PromotionDao featured = daos.provideFeaturedDao();
        // The promotion carries id 9 in the seventh argument, "HONEY10" as the code and "1-31 May"
        // as the period.
        featured.saveFeaturedPromoItem(new PromotionDetailEntity("", "HONEY10", "Honeymoon", "1-31 May", "", "", 9, "", Collections.emptyList()));
        PromotionDetailEntity read = featured.getPromotion(9).blockingGet();
        assertEquals("HONEY10", read.getCode());
        assertEquals("1-31 May", read.getPeriod());
    }

    @Test
    public void invitationsSavedOnAStoredEscapeAreReadBack() {
        EscapeDao escapes = daos.provideEscapeDao();
        ScheduleEntry escape = new ScheduleEntry();
        escape.setCount(5);
        escape.setTitle("ESC-5");
        escapes.saveEscapes(Collections.singletonList(escape));
        FriendEntity ann = new FriendEntity(1, "ann@example.com", "Ann", "");
        // The invitation is attached to the escape saved above, by its title "ESC-5".
        escapes.savePhotoDetail(new InvitationEntity(Collections.singletonList(ann), Collections.emptyList()), "ESC-5");
        assertEquals(Collections.singletonList(ann), escapes.getPhotoDetail("ESC-5").getFriends());
        // Saving the invitation does not add a second escape.
        assertEquals(1, escapes.getEscapes().size());
    }

    @Test
    public void printCountriesSavedAgainAreMergedByIdAndSortedByName() {
        PrintDao prints = daos.providePrintDao();
        List<PrintCountry2> synced = Arrays.asList(new PrintCountry2(2, "SG", "Singapore", "65"), new PrintCountry2(1, "ID", "Indonesia", "62"));
        prints.savePrintCategories(synced);
        // The same list is saved twice, yet it reads back once per id, sorted by name (Indonesia
        // before Singapore), so the second save merges by id.
        prints.savePrintCategories(synced);
        assertEquals(Arrays.asList(synced.get(1), synced.get(0)), prints.getPrintCategories());
    }

    private static CountryEntity country(String name, String region) {
        // The second argument is the lower-cased name, so "Japan" gives "japan".
        return new CountryEntity(name, name.toLowerCase(), region, "", 0);
    }

    private static PromotionDetailEntity promotion(int id, String name) {
        return new PromotionDetailEntity("", "", name, "", "", "", id, "", Collections.emptyList());
    }

    private static List<String> names(List<CountryEntity> countries) {
        List<String> names = new ArrayList<>();
        for (CountryEntity c : countries) names.add(c.getName());
        return names;
    }
}
