/*
 * Binds the User model to a stored Realm table: every realmGet$ and realmSet$ override reads or
 * writes one column of the row held by proxyState, at the column index cached in a UserColumnInfo.
 * Static helpers move whole User graphs between plain objects and the store: copyOrUpdate picks
 * copy (a new row built through OsObjectBuilder) or update (rewrite of the row found by id),
 * insertOrUpdate writes through native Table calls and returns row keys, and createDetachedCopy
 * turns a managed User back into plain objects up to a depth limit. Each walk shares a
 * caller-supplied cache keyed by source object, so an object reached twice maps to one result and
 * a cycle stops at the first entry. Links to UserDomicile, UserAdditionalInfo and BabyDetail are
 * passed to those classes' own proxy helpers with the same cache. b() is the only code here that
 * assigns proxyState and columnInfo, which every accessor dereferences.
 */
package io.realm;

import com.veldatix.android.data.local.entity.BabyDetail;
import com.veldatix.android.data.local.entity.User;
import com.veldatix.android.data.local.entity.UserAdditionalInfo;
import com.veldatix.android.data.local.entity.UserDomicile;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * User subclass whose overridden accessors go to the row behind proxyState instead of calling
 * User's own implementations; through RealmObjectProxy's a() it hands that state to the static
 * helpers, which read any linked object's row key as ((RealmObjectProxy) value).a().g().V().
 */
public class UserRealmProxy extends User implements RealmObjectProxy {

    /**
     * Holds the column index of each User property, resolved once by property name against the
     * "User" schema; accessors and static writers address columns by these numbers rather than by
     * name.
     */
    public static final class UserColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long firstNameIndex;
        public long emailIndex;
        public long phoneCodeIndex;
        public long phoneIndex;
        public long nationalityIndex;
        public long nationalityCodeIndex;
        public long genderIndex;
        public long birthdayIndex;
        public long profilePictureIndex;
        public long profilePictureBigIndex;
        public long referralTextIndex;
        public long referralLinkIndex;
        public long referralRewardIndex;
        public long invitationRewardIndex;
        public long agreeMarketingPurposesIndex;
        public long voiceCallLimitIndex;
        public long isCustomerIndex;
        public long useZendeskIndex;
        public long isVerifiedIndex;
        public long tokenIndex;
        public long facebookIdIndex;
        public long googleIdIndex;
        public long referralCodeIndex;
        public long domicileIndex;
        public long relationshipStatusIndex;
        public long festiveCelebrateIndex;
        public long photoShootPreferencesIndex;
        public long dreamPhotoShootDestinationIndex;
        public long firstOrderPromoCodeIndex;
        public long firstOrderPromoNameIndex;
        public long firstOrderPromoTypeIndex;
        public long firstOrderPromoCategoryIndex;
        public long firstOrderPromoMainTagIndex;
        public long firstOrderPromoSubTagIndex;
        public long firstOrderDateIndex;
        public long firstOrderPackageIndex;
        public long firstOrderOccasionIndex;
        public long totalPaidOrderIndex;
        public long totalCompletedOrderIndex;
        public long registrationTenureIndex;
        public long userCategoryIndex;
        public long babiesIndex;

        /**
         * Resolves all 44 indexes from schemaInfo.b("User"), passing each property name twice to
         * a(...). super(44) has to equal the number of index fields here and the 44 properties
         * declared in createExpectedObjectSchemaInfo, so a property added or removed must be
         * changed in all three places with the same spelling, and also in b(), copy, update, both
         * insertOrUpdate forms, createDetachedCopy and toString.
         */
        public UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(44);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("User");
            this.idIndex = a("id", "id", objectSchemaInfo);
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.firstNameIndex = a("firstName", "firstName", objectSchemaInfo);
            this.emailIndex = a("email", "email", objectSchemaInfo);
            this.phoneCodeIndex = a("phoneCode", "phoneCode", objectSchemaInfo);
            this.phoneIndex = a("phone", "phone", objectSchemaInfo);
            this.nationalityIndex = a("nationality", "nationality", objectSchemaInfo);
            this.nationalityCodeIndex = a("nationalityCode", "nationalityCode", objectSchemaInfo);
            this.genderIndex = a("gender", "gender", objectSchemaInfo);
            this.birthdayIndex = a("birthday", "birthday", objectSchemaInfo);
            this.profilePictureIndex = a("profilePicture", "profilePicture", objectSchemaInfo);
            this.profilePictureBigIndex = a("profilePictureBig", "profilePictureBig", objectSchemaInfo);
            this.referralTextIndex = a("referralText", "referralText", objectSchemaInfo);
            this.referralLinkIndex = a("referralLink", "referralLink", objectSchemaInfo);
            this.referralRewardIndex = a("referralReward", "referralReward", objectSchemaInfo);
            this.invitationRewardIndex = a("invitationReward", "invitationReward", objectSchemaInfo);
            this.agreeMarketingPurposesIndex = a("agreeMarketingPurposes", "agreeMarketingPurposes", objectSchemaInfo);
            this.voiceCallLimitIndex = a("voiceCallLimit", "voiceCallLimit", objectSchemaInfo);
            this.isCustomerIndex = a("isCustomer", "isCustomer", objectSchemaInfo);
            this.useZendeskIndex = a("useZendesk", "useZendesk", objectSchemaInfo);
            this.isVerifiedIndex = a("isVerified", "isVerified", objectSchemaInfo);
            this.tokenIndex = a("token", "token", objectSchemaInfo);
            this.facebookIdIndex = a("facebookId", "facebookId", objectSchemaInfo);
            this.googleIdIndex = a("googleId", "googleId", objectSchemaInfo);
            this.referralCodeIndex = a("referralCode", "referralCode", objectSchemaInfo);
            this.domicileIndex = a("domicile", "domicile", objectSchemaInfo);
            this.relationshipStatusIndex = a("relationshipStatus", "relationshipStatus", objectSchemaInfo);
            this.festiveCelebrateIndex = a("festiveCelebrate", "festiveCelebrate", objectSchemaInfo);
            this.photoShootPreferencesIndex = a("photoShootPreferences", "photoShootPreferences", objectSchemaInfo);
            this.dreamPhotoShootDestinationIndex = a("dreamPhotoShootDestination", "dreamPhotoShootDestination", objectSchemaInfo);
            this.firstOrderPromoCodeIndex = a("firstOrderPromoCode", "firstOrderPromoCode", objectSchemaInfo);
            this.firstOrderPromoNameIndex = a("firstOrderPromoName", "firstOrderPromoName", objectSchemaInfo);
            this.firstOrderPromoTypeIndex = a("firstOrderPromoType", "firstOrderPromoType", objectSchemaInfo);
            this.firstOrderPromoCategoryIndex = a("firstOrderPromoCategory", "firstOrderPromoCategory", objectSchemaInfo);
            this.firstOrderPromoMainTagIndex = a("firstOrderPromoMainTag", "firstOrderPromoMainTag", objectSchemaInfo);
            this.firstOrderPromoSubTagIndex = a("firstOrderPromoSubTag", "firstOrderPromoSubTag", objectSchemaInfo);
            this.firstOrderDateIndex = a("firstOrderDate", "firstOrderDate", objectSchemaInfo);
            this.firstOrderPackageIndex = a("firstOrderPackage", "firstOrderPackage", objectSchemaInfo);
            this.firstOrderOccasionIndex = a("firstOrderOccasion", "firstOrderOccasion", objectSchemaInfo);
            this.totalPaidOrderIndex = a("totalPaidOrder", "totalPaidOrder", objectSchemaInfo);
            this.totalCompletedOrderIndex = a("totalCompletedOrder", "totalCompletedOrder", objectSchemaInfo);
            this.registrationTenureIndex = a("registrationTenure", "registrationTenure", objectSchemaInfo);
            this.userCategoryIndex = a("userCategory", "userCategory", objectSchemaInfo);
            this.babiesIndex = a("babies", "babies", objectSchemaInfo);
        }

        /**
         * Copies every index field from other into dst one by one; both arguments must really be
         * UserColumnInfo or the casts throw ClassCastException. A field added to the class but not
         * listed here keeps whatever value dst already had.
         */
        @Override
        public final void b(ColumnInfo other, ColumnInfo dst) {
            final UserColumnInfo src = (UserColumnInfo) other;
            UserColumnInfo dstCasted = (UserColumnInfo) dst;
            dstCasted.idIndex = src.idIndex;
            dstCasted.nameIndex = src.nameIndex;
            dstCasted.firstNameIndex = src.firstNameIndex;
            dstCasted.emailIndex = src.emailIndex;
            dstCasted.phoneCodeIndex = src.phoneCodeIndex;
            dstCasted.phoneIndex = src.phoneIndex;
            dstCasted.nationalityIndex = src.nationalityIndex;
            dstCasted.nationalityCodeIndex = src.nationalityCodeIndex;
            dstCasted.genderIndex = src.genderIndex;
            dstCasted.birthdayIndex = src.birthdayIndex;
            dstCasted.profilePictureIndex = src.profilePictureIndex;
            dstCasted.profilePictureBigIndex = src.profilePictureBigIndex;
            dstCasted.referralTextIndex = src.referralTextIndex;
            dstCasted.referralLinkIndex = src.referralLinkIndex;
            dstCasted.referralRewardIndex = src.referralRewardIndex;
            dstCasted.invitationRewardIndex = src.invitationRewardIndex;
            dstCasted.agreeMarketingPurposesIndex = src.agreeMarketingPurposesIndex;
            dstCasted.voiceCallLimitIndex = src.voiceCallLimitIndex;
            dstCasted.isCustomerIndex = src.isCustomerIndex;
            dstCasted.useZendeskIndex = src.useZendeskIndex;
            dstCasted.isVerifiedIndex = src.isVerifiedIndex;
            dstCasted.tokenIndex = src.tokenIndex;
            dstCasted.facebookIdIndex = src.facebookIdIndex;
            dstCasted.googleIdIndex = src.googleIdIndex;
            dstCasted.referralCodeIndex = src.referralCodeIndex;
            dstCasted.domicileIndex = src.domicileIndex;
            dstCasted.relationshipStatusIndex = src.relationshipStatusIndex;
            dstCasted.festiveCelebrateIndex = src.festiveCelebrateIndex;
            dstCasted.photoShootPreferencesIndex = src.photoShootPreferencesIndex;
            dstCasted.dreamPhotoShootDestinationIndex = src.dreamPhotoShootDestinationIndex;
            dstCasted.firstOrderPromoCodeIndex = src.firstOrderPromoCodeIndex;
            dstCasted.firstOrderPromoNameIndex = src.firstOrderPromoNameIndex;
            dstCasted.firstOrderPromoTypeIndex = src.firstOrderPromoTypeIndex;
            dstCasted.firstOrderPromoCategoryIndex = src.firstOrderPromoCategoryIndex;
            dstCasted.firstOrderPromoMainTagIndex = src.firstOrderPromoMainTagIndex;
            dstCasted.firstOrderPromoSubTagIndex = src.firstOrderPromoSubTagIndex;
            dstCasted.firstOrderDateIndex = src.firstOrderDateIndex;
            dstCasted.firstOrderPackageIndex = src.firstOrderPackageIndex;
            dstCasted.firstOrderOccasionIndex = src.firstOrderOccasionIndex;
            dstCasted.totalPaidOrderIndex = src.totalPaidOrderIndex;
            dstCasted.totalCompletedOrderIndex = src.totalCompletedOrderIndex;
            dstCasted.registrationTenureIndex = src.registrationTenureIndex;
            dstCasted.userCategoryIndex = src.userCategoryIndex;
            dstCasted.babiesIndex = src.babiesIndex;
        }
    }

    /**
     * Column indexes for this proxy's table, assigned only in b() from context.c(); every getter
     * and setter reads it, so it must be set before the first accessor call.
     */
    public UserColumnInfo columnInfo;
    /**
     * Per-object state that ties this proxy to its realm and row; b() creates it once, a() exposes
     * it to the static helpers, and equals and hashCode read the realm path and row key through
     * it.
     */
    public ProxyState<User> proxyState;
    /**
     * Cached RealmList for the babies column, built on the first realmGet$babies call and returned
     * by later ones; no code in this class sets it back to null.
     */
    public RealmList<BabyDetail> babiesList;

    /**
     * Built once when the class is initialised and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares this one schema description.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body dereferences proxyState, so that field has to be assigned before this runs; this
     * class gives it no initializer and b() is its only assignment here.
     */
    public UserRealmProxy() {
        proxyState.p();
    }

    /**
     * Fills columnInfo and proxyState from the object context returned by BaseRealm.p.get(). The
     * early return on a non-null proxyState makes repeated calls no-ops, so the context seen on
     * the first call wins. The new state receives context.e(), f(), b() and d() through r, s, o
     * and q, in that order, after columnInfo has been cast from context.c().
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (UserColumnInfo) context.c();
        this.proxyState = new ProxyState<User>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the id column and casts the stored number to int; like every getter in this class it
     * calls proxyState.f().f() first and only then reads through proxyState.g().
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.idIndex);
    }

    /**
     * Outside the proxyState.i() branch this always throws RealmException after
     * proxyState.f().f(), so id cannot be changed on an existing row; it is only written when a
     * row is made, by builder.e in copy and update or by createRowWithPrimaryKey in
     * insertOrUpdate. While i() is true the call returns without storing anything, so the value
     * passed then is dropped.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().f();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the string read by proxyState.g().Q at nameIndex; null is a possible result, which
     * toString prints as the text null.
     */
    @Override
    public String realmGet$name() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.nameIndex);
    }

    /**
     * Two write paths, shared in shape by every string setter below. While proxyState.i() is true
     * it returns unless proxyState.d() is also true, then writes through the row's h() table using
     * the row key row.V(): O(...) for null and P(...) for a value, both with a trailing true, and
     * returns without calling proxyState.f().f(). Otherwise it calls proxyState.f().f() and writes
     * on the row itself, s(index) for null or f(index, value).
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // row.V() is passed with the column index because these writes go through the table
            // from row.h(), not through the row object.
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.nameIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.nameIndex, row.V(), value, true);
            }
            return;
        }

        // Reached only when proxyState.i() is false; the f().f() call precedes the write exactly
        // as it precedes every read.
        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.nameIndex);
        } else {
            proxyState.g().f(columnInfo.nameIndex, value);
        }
    }

    /**
     * Same read as realmGet$name but at firstNameIndex; the two columns are independent and
     * nothing here keeps them consistent.
     */
    @Override
    public String realmGet$firstName() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstNameIndex);
    }

    /**
     * Mirrors realmSet$name with firstNameIndex: dropped when i() is true and d() false, written
     * through O or P on the table with the row key while i() holds, else through s or f after
     * f().f().
     */
    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstNameIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstNameIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstNameIndex);
        } else {
            proxyState.g().f(columnInfo.firstNameIndex, value);
        }
    }

    /**
     * Reads email at emailIndex as stored; no format is checked on read or write anywhere in this
     * class.
     */
    @Override
    public String realmGet$email() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.emailIndex);
    }

    /**
     * Follows the realmSet$name pattern at emailIndex; null is stored as null rather than as an
     * empty string, on both paths.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.emailIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.emailIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.emailIndex);
        } else {
            proxyState.g().f(columnInfo.emailIndex, value);
        }
    }

    /**
     * Returns phoneCode as text, kept in its own column apart from phone; callers have to join the
     * two themselves.
     */
    @Override
    public String realmGet$phoneCode() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.phoneCodeIndex);
    }

    /**
     * Same two-path write as realmSet$name for phoneCodeIndex; a null value takes the O branch or
     * s(), never P or f.
     */
    @Override
    public void realmSet$phoneCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.phoneCodeIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.phoneCodeIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.phoneCodeIndex);
        } else {
            proxyState.g().f(columnInfo.phoneCodeIndex, value);
        }
    }

    /**
     * Reads phone as a STRING column, so leading zeros or a plus sign come back exactly as
     * written.
     */
    @Override
    public String realmGet$phone() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.phoneIndex);
    }

    /**
     * realmSet$name pattern at phoneIndex; while i() is true but d() is false the new number is
     * ignored without any error.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.phoneIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.phoneIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.phoneIndex);
        } else {
            proxyState.g().f(columnInfo.phoneIndex, value);
        }
    }

    /**
     * Returns nationality text from nationalityIndex, stored separately from nationalityCode.
     */
    @Override
    public String realmGet$nationality() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.nationalityIndex);
    }

    /**
     * Writes nationality with the shared string-setter pattern; nothing here derives
     * nationalityCode from it or checks that the two agree.
     */
    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.nationalityIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.nationalityIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.nationalityIndex);
        } else {
            proxyState.g().f(columnInfo.nationalityIndex, value);
        }
    }

    /**
     * Reads nationalityCode at nationalityCodeIndex; null when the column holds no value.
     */
    @Override
    public String realmGet$nationalityCode() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.nationalityCodeIndex);
    }

    /**
     * Same branch structure as realmSet$name, keyed by nationalityCodeIndex.
     */
    @Override
    public void realmSet$nationalityCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.nationalityCodeIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.nationalityCodeIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.nationalityCodeIndex);
        } else {
            proxyState.g().f(columnInfo.nationalityCodeIndex, value);
        }
    }

    /**
     * Returns gender as free text from genderIndex; no set of allowed values is enforced by this
     * class.
     */
    @Override
    public String realmGet$gender() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.genderIndex);
    }

    /**
     * realmSet$name pattern for genderIndex; any string, including an empty one, is written
     * unchanged.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.genderIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.genderIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.genderIndex);
        } else {
            proxyState.g().f(columnInfo.genderIndex, value);
        }
    }

    /**
     * birthday is a STRING column, so this returns the stored text with no date parsing or
     * validation.
     */
    @Override
    public String realmGet$birthday() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.birthdayIndex);
    }

    /**
     * Shared string write at birthdayIndex; the text is stored as given, whatever its format.
     */
    @Override
    public void realmSet$birthday(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.birthdayIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.birthdayIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.birthdayIndex);
        } else {
            proxyState.g().f(columnInfo.birthdayIndex, value);
        }
    }

    /**
     * Reads profilePicture text from its own column, separate from profilePictureBig.
     */
    @Override
    public String realmGet$profilePicture() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.profilePictureIndex);
    }

    /**
     * Writes profilePicture through the realmSet$name pattern; the profilePictureBig column is not
     * touched.
     */
    @Override
    public void realmSet$profilePicture(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.profilePictureIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.profilePictureIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.profilePictureIndex);
        } else {
            proxyState.g().f(columnInfo.profilePictureIndex, value);
        }
    }

    /**
     * Returns profilePictureBig from profilePictureBigIndex; it may be null while profilePicture
     * is set, or the other way round.
     */
    @Override
    public String realmGet$profilePictureBig() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.profilePictureBigIndex);
    }

    /**
     * Same two-path string write as realmSet$name at profilePictureBigIndex.
     */
    @Override
    public void realmSet$profilePictureBig(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.profilePictureBigIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.profilePictureBigIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.profilePictureBigIndex);
        } else {
            proxyState.g().f(columnInfo.profilePictureBigIndex, value);
        }
    }

    /**
     * Reads referralText from referralTextIndex; null when unset.
     */
    @Override
    public String realmGet$referralText() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.referralTextIndex);
    }

    /**
     * realmSet$name pattern for referralTextIndex, with O/P on the table while i() is true and s/f
     * on the row otherwise.
     */
    @Override
    public void realmSet$referralText(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.referralTextIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.referralTextIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.referralTextIndex);
        } else {
            proxyState.g().f(columnInfo.referralTextIndex, value);
        }
    }

    /**
     * Returns referralLink as stored text, with no URL check.
     */
    @Override
    public String realmGet$referralLink() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.referralLinkIndex);
    }

    /**
     * Shared string-setter pattern at referralLinkIndex.
     */
    @Override
    public void realmSet$referralLink(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.referralLinkIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.referralLinkIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.referralLinkIndex);
        } else {
            proxyState.g().f(columnInfo.referralLinkIndex, value);
        }
    }

    /**
     * Reads referralReward as a double through u(...); being primitive, the result can never be
     * null, unlike the string getters.
     */
    @Override
    public double realmGet$referralReward() {
        proxyState.f().f();
        return proxyState.g().u(columnInfo.referralRewardIndex);
    }

    /**
     * Primitive setter with no null branch: while i() is true and d() is true it writes through
     * row.h().L with the row key and returns; otherwise it calls proxyState.f().f() and writes
     * through proxyState.g().T.
     */
    @Override
    public void realmSet$referralReward(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().L(columnInfo.referralRewardIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().T(columnInfo.referralRewardIndex, value);
    }

    /**
     * Same double read as realmGet$referralReward, taken from invitationRewardIndex.
     */
    @Override
    public double realmGet$invitationReward() {
        proxyState.f().f();
        return proxyState.g().u(columnInfo.invitationRewardIndex);
    }

    /**
     * Double write at invitationRewardIndex following realmSet$referralReward: L on the table
     * while i() holds, T on the row afterwards.
     */
    @Override
    public void realmSet$invitationReward(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().L(columnInfo.invitationRewardIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().T(columnInfo.invitationRewardIndex, value);
    }

    /**
     * Reads agreeMarketingPurposes through G(...) as a primitive boolean.
     */
    @Override
    public boolean realmGet$agreeMarketingPurposes() {
        proxyState.f().f();
        return proxyState.g().G(columnInfo.agreeMarketingPurposesIndex);
    }

    /**
     * Boolean setter: J(...) on the table with the row key while i() and d() are true, D(...) on
     * the row after f().f() otherwise; dropped when i() is true and d() false.
     */
    @Override
    public void realmSet$agreeMarketingPurposes(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().J(columnInfo.agreeMarketingPurposesIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().D(columnInfo.agreeMarketingPurposesIndex, value);
    }

    /**
     * Reads voiceCallLimit through H(...) and casts the result to int, the same read used for id
     * and the order counters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$voiceCallLimit() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.voiceCallLimitIndex);
    }

    /**
     * Int setter: the value goes to N(...) with the row key while i() and d() are true, or to
     * m(...) on the row after f().f(); any int, negative ones included, is passed through
     * unchanged.
     */
    @Override
    public void realmSet$voiceCallLimit(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().N(columnInfo.voiceCallLimitIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().m(columnInfo.voiceCallLimitIndex, value);
    }

    /**
     * Boolean read of isCustomer through G(...), as for the other flag columns.
     */
    @Override
    public boolean realmGet$isCustomer() {
        proxyState.f().f();
        return proxyState.g().G(columnInfo.isCustomerIndex);
    }

    /**
     * Same J/D boolean write as realmSet$agreeMarketingPurposes at isCustomerIndex.
     */
    @Override
    public void realmSet$isCustomer(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().J(columnInfo.isCustomerIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().D(columnInfo.isCustomerIndex, value);
    }

    /**
     * Reads useZendesk through G(...) at useZendeskIndex.
     */
    @Override
    public boolean realmGet$useZendesk() {
        proxyState.f().f();
        return proxyState.g().G(columnInfo.useZendeskIndex);
    }

    /**
     * Boolean write at useZendeskIndex following the realmSet$agreeMarketingPurposes pattern.
     */
    @Override
    public void realmSet$useZendesk(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().J(columnInfo.useZendeskIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().D(columnInfo.useZendeskIndex, value);
    }

    /**
     * Reads isVerified through G(...); false and true are the only results, never null.
     */
    @Override
    public boolean realmGet$isVerified() {
        proxyState.f().f();
        return proxyState.g().G(columnInfo.isVerifiedIndex);
    }

    /**
     * Boolean write at isVerifiedIndex: J with the row key while i() holds, D on the row
     * otherwise.
     */
    @Override
    public void realmSet$isVerified(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().J(columnInfo.isVerifiedIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().D(columnInfo.isVerifiedIndex, value);
    }

    /**
     * Returns token text from tokenIndex; toString prints this value in full.
     */
    @Override
    public String realmGet$token() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.tokenIndex);
    }

    /**
     * realmSet$name pattern at tokenIndex; a null clears the column through O or s.
     */
    @Override
    public void realmSet$token(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.tokenIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.tokenIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.tokenIndex);
        } else {
            proxyState.g().f(columnInfo.tokenIndex, value);
        }
    }

    /**
     * Reads facebookId from facebookIdIndex; null when absent.
     */
    @Override
    public String realmGet$facebookId() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.facebookIdIndex);
    }

    /**
     * Shared string-setter pattern for facebookIdIndex.
     */
    @Override
    public void realmSet$facebookId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.facebookIdIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.facebookIdIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.facebookIdIndex);
        } else {
            proxyState.g().f(columnInfo.facebookIdIndex, value);
        }
    }

    /**
     * Reads googleId from googleIdIndex; null when absent.
     */
    @Override
    public String realmGet$googleId() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.googleIdIndex);
    }

    /**
     * Same two-path string write at googleIdIndex.
     */
    @Override
    public void realmSet$googleId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.googleIdIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.googleIdIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.googleIdIndex);
        } else {
            proxyState.g().f(columnInfo.googleIdIndex, value);
        }
    }

    /**
     * Returns referralCode text from referralCodeIndex, separate from referralLink and
     * referralText.
     */
    @Override
    public String realmGet$referralCode() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.referralCodeIndex);
    }

    /**
     * realmSet$name pattern at referralCodeIndex.
     */
    @Override
    public void realmSet$referralCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.referralCodeIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.referralCodeIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.referralCodeIndex);
        } else {
            proxyState.g().f(columnInfo.referralCodeIndex, value);
        }
    }

    /**
     * Returns null when proxyState.g().P(domicileIndex) is true; otherwise asks
     * proxyState.f().s(...) for a UserDomicile built from the key given by w(domicileIndex), with
     * false and an empty list as the last two arguments. A fresh s(...) call is made on every
     * read.
     */
    @Override
    public UserDomicile realmGet$domicile() {
        proxyState.f().f();
        if (proxyState.g().P(columnInfo.domicileIndex)) {
            return null;
        }
        return proxyState.f().s(UserDomicile.class, proxyState.g().w(columnInfo.domicileIndex), false, Collections.<String>emptyList());
    }

    /**
     * The cast of proxyState.f() to Realm runs before any branch. While proxyState.i() is true it
     * returns unless d() is true, and also returns when proxyState.e() contains "domicile",
     * leaving the link untouched; a non-null value that RealmObject.isManaged reports as unmanaged
     * is first replaced by realm.l0(value). Null then goes to row.M(index); a value is passed to
     * proxyState.c before the table write that stores its row key, read as ((RealmObjectProxy)
     * value).a().g().V().
     */
    @Override
    public void realmSet$domicile(UserDomicile value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("domicile")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.l0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.domicileIndex);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.domicileIndex, row.V(),
                        ((RealmObjectProxy)value).a().g().V(), true);
            }
            return;
        }

        // Path taken once i() is false: after proxyState.f().f() a null goes to proxyState.g().M
        // and returns early; otherwise the value goes to proxyState.c first and its row key then
        // to l(...). No isManaged check or l0 call happens on this path before the cast to
        // RealmObjectProxy.
        proxyState.f().f();
        if (value == null) {
            proxyState.g().M(columnInfo.domicileIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().l(columnInfo.domicileIndex, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Same null test and s(...) lookup as realmGet$domicile, returning a UserAdditionalInfo from
     * relationshipStatusIndex.
     */
    @Override
    public UserAdditionalInfo realmGet$relationshipStatus() {
        proxyState.f().f();
        if (proxyState.g().P(columnInfo.relationshipStatusIndex)) {
            return null;
        }
        return proxyState.f().s(UserAdditionalInfo.class, proxyState.g().w(columnInfo.relationshipStatusIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link write as realmSet$domicile, skipped while i() holds if proxyState.e() contains
     * "relationshipStatus", and stored at relationshipStatusIndex. UserAdditionalInfo is also the
     * target of festiveCelebrate and photoShootPreferences, so each of the three setters must keep
     * its own index and name string.
     */
    @Override
    public void realmSet$relationshipStatus(UserAdditionalInfo value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("relationshipStatus")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.l0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.relationshipStatusIndex);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.relationshipStatusIndex, row.V(),
                        ((RealmObjectProxy)value).a().g().V(), true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().M(columnInfo.relationshipStatusIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().l(columnInfo.relationshipStatusIndex, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Reads the festiveCelebrate link through P, w and s, exactly like realmGet$relationshipStatus
     * but at festiveCelebrateIndex.
     */
    @Override
    public UserAdditionalInfo realmGet$festiveCelebrate() {
        proxyState.f().f();
        if (proxyState.g().P(columnInfo.festiveCelebrateIndex)) {
            return null;
        }
        return proxyState.f().s(UserAdditionalInfo.class, proxyState.g().w(columnInfo.festiveCelebrateIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter following realmSet$domicile; the name checked against proxyState.e() is
     * "festiveCelebrate".
     */
    @Override
    public void realmSet$festiveCelebrate(UserAdditionalInfo value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("festiveCelebrate")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.l0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.festiveCelebrateIndex);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.festiveCelebrateIndex, row.V(),
                        ((RealmObjectProxy)value).a().g().V(), true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().M(columnInfo.festiveCelebrateIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().l(columnInfo.festiveCelebrateIndex, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * Reads the photoShootPreferences link at photoShootPreferencesIndex; null when P(...) reports
     * no link.
     */
    @Override
    public UserAdditionalInfo realmGet$photoShootPreferences() {
        proxyState.f().f();
        if (proxyState.g().P(columnInfo.photoShootPreferencesIndex)) {
            return null;
        }
        return proxyState.f().s(UserAdditionalInfo.class, proxyState.g().w(columnInfo.photoShootPreferencesIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter following realmSet$domicile at photoShootPreferencesIndex, with
     * "photoShootPreferences" as the name checked in proxyState.e().
     */
    @Override
    public void realmSet$photoShootPreferences(UserAdditionalInfo value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("photoShootPreferences")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = realm.l0(value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.M(columnInfo.photoShootPreferencesIndex);
            } else {
                proxyState.c(value);
                row.h().M(columnInfo.photoShootPreferencesIndex, row.V(),
                        ((RealmObjectProxy)value).a().g().V(), true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().M(columnInfo.photoShootPreferencesIndex);
            return;
        }
        proxyState.c(value);
        proxyState.g().l(columnInfo.photoShootPreferencesIndex, ((RealmObjectProxy) value).a().g().V());
    }

    /**
     * dreamPhotoShootDestination is a plain STRING column, not a link, even though it sits among
     * the link properties in the schema.
     */
    @Override
    public String realmGet$dreamPhotoShootDestination() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.dreamPhotoShootDestinationIndex);
    }

    /**
     * realmSet$name pattern at dreamPhotoShootDestinationIndex.
     */
    @Override
    public void realmSet$dreamPhotoShootDestination(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.dreamPhotoShootDestinationIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.dreamPhotoShootDestinationIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.dreamPhotoShootDestinationIndex);
        } else {
            proxyState.g().f(columnInfo.dreamPhotoShootDestinationIndex, value);
        }
    }

    /**
     * Reads firstOrderPromoCode text; it and the five other firstOrderPromo columns are
     * independent, with nothing here keeping them in step.
     */
    @Override
    public String realmGet$firstOrderPromoCode() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderPromoCodeIndex);
    }

    /**
     * Shared string-setter pattern at firstOrderPromoCodeIndex.
     */
    @Override
    public void realmSet$firstOrderPromoCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderPromoCodeIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderPromoCodeIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderPromoCodeIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderPromoCodeIndex, value);
        }
    }

    /**
     * Reads firstOrderPromoName from firstOrderPromoNameIndex.
     */
    @Override
    public String realmGet$firstOrderPromoName() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderPromoNameIndex);
    }

    /**
     * realmSet$name pattern at firstOrderPromoNameIndex.
     */
    @Override
    public void realmSet$firstOrderPromoName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderPromoNameIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderPromoNameIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderPromoNameIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderPromoNameIndex, value);
        }
    }

    /**
     * Returns firstOrderPromoType as free text; no allowed values are checked.
     */
    @Override
    public String realmGet$firstOrderPromoType() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderPromoTypeIndex);
    }

    /**
     * Same two-path string write at firstOrderPromoTypeIndex.
     */
    @Override
    public void realmSet$firstOrderPromoType(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderPromoTypeIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderPromoTypeIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderPromoTypeIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderPromoTypeIndex, value);
        }
    }

    /**
     * Reads firstOrderPromoCategory from its own column.
     */
    @Override
    public String realmGet$firstOrderPromoCategory() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderPromoCategoryIndex);
    }

    /**
     * Shared string write at firstOrderPromoCategoryIndex.
     */
    @Override
    public void realmSet$firstOrderPromoCategory(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderPromoCategoryIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderPromoCategoryIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderPromoCategoryIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderPromoCategoryIndex, value);
        }
    }

    /**
     * Reads firstOrderPromoMainTag, stored apart from firstOrderPromoSubTag.
     */
    @Override
    public String realmGet$firstOrderPromoMainTag() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderPromoMainTagIndex);
    }

    /**
     * realmSet$name pattern at firstOrderPromoMainTagIndex.
     */
    @Override
    public void realmSet$firstOrderPromoMainTag(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderPromoMainTagIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderPromoMainTagIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderPromoMainTagIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderPromoMainTagIndex, value);
        }
    }

    /**
     * Reads firstOrderPromoSubTag from firstOrderPromoSubTagIndex.
     */
    @Override
    public String realmGet$firstOrderPromoSubTag() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderPromoSubTagIndex);
    }

    /**
     * Same two-path string write at firstOrderPromoSubTagIndex.
     */
    @Override
    public void realmSet$firstOrderPromoSubTag(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderPromoSubTagIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderPromoSubTagIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderPromoSubTagIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderPromoSubTagIndex, value);
        }
    }

    /**
     * firstOrderDate is stored as a STRING, so this returns the text as written, with no parsing.
     */
    @Override
    public String realmGet$firstOrderDate() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderDateIndex);
    }

    /**
     * Shared string write at firstOrderDateIndex; the text is stored whatever its format.
     */
    @Override
    public void realmSet$firstOrderDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderDateIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderDateIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderDateIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderDateIndex, value);
        }
    }

    /**
     * Reads firstOrderPackage text from firstOrderPackageIndex.
     */
    @Override
    public String realmGet$firstOrderPackage() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderPackageIndex);
    }

    /**
     * realmSet$name pattern at firstOrderPackageIndex.
     */
    @Override
    public void realmSet$firstOrderPackage(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderPackageIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderPackageIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderPackageIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderPackageIndex, value);
        }
    }

    /**
     * Reads firstOrderOccasion text from firstOrderOccasionIndex.
     */
    @Override
    public String realmGet$firstOrderOccasion() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.firstOrderOccasionIndex);
    }

    /**
     * Same two-path string write at firstOrderOccasionIndex.
     */
    @Override
    public void realmSet$firstOrderOccasion(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.firstOrderOccasionIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.firstOrderOccasionIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.firstOrderOccasionIndex);
        } else {
            proxyState.g().f(columnInfo.firstOrderOccasionIndex, value);
        }
    }

    /**
     * Reads totalPaidOrder through H(...) with an int cast, like voiceCallLimit.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalPaidOrder() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.totalPaidOrderIndex);
    }

    /**
     * Int write at totalPaidOrderIndex: N with the row key while i() holds, m on the row
     * otherwise; nothing compares it with totalCompletedOrder.
     */
    @Override
    public void realmSet$totalPaidOrder(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().N(columnInfo.totalPaidOrderIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().m(columnInfo.totalPaidOrderIndex, value);
    }

    /**
     * Reads totalCompletedOrder through H(...) with an int cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$totalCompletedOrder() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.totalCompletedOrderIndex);
    }

    /**
     * Int write at totalCompletedOrderIndex following realmSet$totalPaidOrder.
     */
    @Override
    public void realmSet$totalCompletedOrder(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().N(columnInfo.totalCompletedOrderIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().m(columnInfo.totalCompletedOrderIndex, value);
    }

    /**
     * Reads registrationTenure through H(...) as an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$registrationTenure() {
        proxyState.f().f();
        return (int) proxyState.g().H(columnInfo.registrationTenureIndex);
    }

    /**
     * Int write at registrationTenureIndex, same N/m pattern as the other int setters.
     */
    @Override
    public void realmSet$registrationTenure(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.h().N(columnInfo.registrationTenureIndex, row.V(), value, true);
            return;
        }

        proxyState.f().f();
        proxyState.g().m(columnInfo.registrationTenureIndex, value);
    }

    /**
     * Reads userCategory text, the last scalar column before the babies list.
     */
    @Override
    public String realmGet$userCategory() {
        proxyState.f().f();
        return proxyState.g().Q(columnInfo.userCategoryIndex);
    }

    /**
     * realmSet$name pattern at userCategoryIndex.
     */
    @Override
    public void realmSet$userCategory(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.h().O(columnInfo.userCategoryIndex, row.V(), true);
            } else {
                row.h().P(columnInfo.userCategoryIndex, row.V(), value, true);
            }
            return;
        }

        proxyState.f().f();
        if (value == null) {
            proxyState.g().s(columnInfo.userCategoryIndex);
        } else {
            proxyState.g().f(columnInfo.userCategoryIndex, value);
        }
    }

    /**
     * The first call wraps the OsList from proxyState.g().I(babiesIndex) in a RealmList bound to
     * proxyState.f() and stores it in babiesList; later calls hand back that same instance,
     * although proxyState.f().f() still runs each time.
     */
    @Override
    public RealmList<BabyDetail> realmGet$babies() {
        proxyState.f().f();
        // use the cached value if available
        if (babiesList != null) {
            return babiesList;
        } else {
            OsList osList = proxyState.g().I(columnInfo.babiesIndex);
            babiesList = new RealmList<BabyDetail>(BabyDetail.class, osList, proxyState.f());
            return babiesList;
        }
    }

    /**
     * Unlike the other setters, the proxyState.i() branch has no closing return: it returns only
     * when d() is false or proxyState.e() contains "babies", and otherwise falls through to the
     * shared write below.
     */
    @Override
    public void realmSet$babies(RealmList<BabyDetail> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (proxyState.e().contains("babies")) {
                return;
            }
            // A list for which value.t() is false is rebuilt item by item into a new RealmList:
            // null and managed items are kept as they are, any other item is replaced by
            // realm.n0(item). The caller's list object is not modified, because value now refers
            // to the new list.
            if (value != null && !value.t()) {
                Realm realm = (Realm) proxyState.f();
                RealmList<BabyDetail> original = value;
                value = new RealmList<BabyDetail>();
                for (BabyDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.n0(item));
                    }
                }
            }
        }

        // Shared write. When value.size() equals osList.X(), position i receives the i-th item's
        // row key through U(i, key); otherwise osList.J() runs, a null value stops right there,
        // and each key is passed to k(...) in list order. Every item goes through proxyState.c
        // before its key is read.
        proxyState.f().f();
        OsList osList = proxyState.g().I(columnInfo.babiesIndex);
        if (value != null && value.size() == osList.X()) {
            // Lists of equal length: replace each element in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BabyDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.U(i, ((RealmObjectProxy) linkedObject).a().g().V());
            }
        } else {
            // Example: 3 stored entries and a new list of 2 take this route, so J() runs and then
            // k(...) twice; a new list of 3 would have used the U(i, key) loop above for i = 0, 1,
            // 2.
            osList.J();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                BabyDetail linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().V());
            }
        }
    }

    /**
     * Describes the User table this class expects: 44 properties in the same order as the
     * UserColumnInfo fields, builder.b for value columns and builder.a for links. Each declared
     * type must fit its accessor: STRING for the Q/f pairs, INTEGER for the int casts, DOUBLE and
     * BOOLEAN for the primitive setters, OBJECT and LIST for the link and list code.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "User", false, 44, 0);
        // id is the only property whose first flag is true, and it is the column copyOrUpdate and
        // insertOrUpdate search when matching an incoming User to an existing row.
        builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "name", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "phoneCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        builder.b("", "nationality", RealmFieldType.STRING, false, false, false);
        builder.b("", "nationalityCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "gender", RealmFieldType.STRING, false, false, false);
        builder.b("", "birthday", RealmFieldType.STRING, false, false, false);
        builder.b("", "profilePicture", RealmFieldType.STRING, false, false, false);
        builder.b("", "profilePictureBig", RealmFieldType.STRING, false, false, false);
        builder.b("", "referralText", RealmFieldType.STRING, false, false, false);
        builder.b("", "referralLink", RealmFieldType.STRING, false, false, false);
        // The DOUBLE, BOOLEAN and INTEGER entries end with the flag true while every STRING entry
        // ends with false; in the accessors and writers only the string columns have null
        // branches.
        builder.b("", "referralReward", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "invitationReward", RealmFieldType.DOUBLE, false, false, true);
        builder.b("", "agreeMarketingPurposes", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "voiceCallLimit", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isCustomer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "useZendesk", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isVerified", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "token", RealmFieldType.STRING, false, false, false);
        builder.b("", "facebookId", RealmFieldType.STRING, false, false, false);
        builder.b("", "googleId", RealmFieldType.STRING, false, false, false);
        builder.b("", "referralCode", RealmFieldType.STRING, false, false, false);
        // Links name their target by class name: UserDomicile once, and UserAdditionalInfo for
        // three separate properties that each have their own column.
        builder.a("", "domicile", RealmFieldType.OBJECT, "UserDomicile");
        builder.a("", "relationshipStatus", RealmFieldType.OBJECT, "UserAdditionalInfo");
        builder.a("", "festiveCelebrate", RealmFieldType.OBJECT, "UserAdditionalInfo");
        builder.a("", "photoShootPreferences", RealmFieldType.OBJECT, "UserAdditionalInfo");
        builder.b("", "dreamPhotoShootDestination", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderPromoCode", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderPromoName", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderPromoType", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderPromoCategory", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderPromoMainTag", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderPromoSubTag", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderPackage", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstOrderOccasion", RealmFieldType.STRING, false, false, false);
        builder.b("", "totalPaidOrder", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "totalCompletedOrder", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "registrationTenure", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "userCategory", RealmFieldType.STRING, false, false, false);
        // babies is the only LIST property and the only column read through OsList instead of a
        // single row key.
        builder.a("", "babies", RealmFieldType.LIST, "BabyDetail");
        return builder.c();
    }

    /**
     * Returns the shared instance built at class initialisation rather than a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new UserColumnInfo per call, resolved against the given schemaInfo.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * Wraps an existing row in a proxy: the object context from BaseRealm.p.get() receives realm,
     * row, the column info from realm.C().f(User.class), false and an empty list through g(...)
     * before the constructor runs, and objectContext.a() is called after it returns.
     */
    public static UserRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.C().f(User.class), false, Collections.<String>emptyList());
        UserRealmProxy proxyObject = new UserRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Entry point for writing a User graph into realm. A non-frozen proxy whose realm has the same
     * path is returned as it is, with nothing written, and one whose realm's e field differs from
     * realm.e is rejected. The cache is consulted next, so a User met again in the same walk maps
     * to its first managed copy. Only with update true is the id looked up: a found row goes to
     * update, a missing row or update false goes to copy.
     */
    public static User copyOrUpdate(Realm realm, UserColumnInfo columnInfo, User object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // This check comes before the path comparison, so a differing e fails with
                // IllegalArgumentException even when both paths match.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so it is returned
                // without copying and without touching the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Cache hit: the same source User passed twice with one cache yields one managed object
        // and is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        UserRealmProxy realmObjectCopy = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.E0(User.class);
            // A result of -1L from table.h(idIndex, id) is treated as no existing row; any other
            // value is used as the row key for table.w(objKey).
            long objKey = table.h(columnInfo.idIndex, object.realmGet$id());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                // The proxy over the found row is built between objectContext.g(...) and
                // objectContext.a(), and the finally makes a() run even if construction throws. It
                // is cached under the source object before update runs, so a link back to this
                // User met during update resolves to it.
                try {
                    objectContext.g(realm, table.w(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObjectCopy = new UserRealmProxy();
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // With update true and a row found, update rewrites that row; otherwise copy inserts a new
        // row and receives update unchanged, passing it on to the linked classes' copyOrUpdate.
        return canUpdate ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row for newObject in three steps whose order matters: all value columns, id
     * included, go into one OsObjectBuilder; builder.o() yields the row that newProxyInstance
     * wraps; only then are the four links and the babies list set through the new proxy's own
     * setters, recursing into the linked classes with the same cache, update flag and flags.
     */
    public static User copy(Realm realm, UserColumnInfo columnInfo, User newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check is repeated here because copy is public and can be entered without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        Table table = realm.E0(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.nameIndex, newObject.realmGet$name());
        builder.j(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.j(columnInfo.emailIndex, newObject.realmGet$email());
        builder.j(columnInfo.phoneCodeIndex, newObject.realmGet$phoneCode());
        builder.j(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.j(columnInfo.nationalityIndex, newObject.realmGet$nationality());
        builder.j(columnInfo.nationalityCodeIndex, newObject.realmGet$nationalityCode());
        builder.j(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.j(columnInfo.birthdayIndex, newObject.realmGet$birthday());
        builder.j(columnInfo.profilePictureIndex, newObject.realmGet$profilePicture());
        builder.j(columnInfo.profilePictureBigIndex, newObject.realmGet$profilePictureBig());
        builder.j(columnInfo.referralTextIndex, newObject.realmGet$referralText());
        builder.j(columnInfo.referralLinkIndex, newObject.realmGet$referralLink());
        builder.d(columnInfo.referralRewardIndex, newObject.realmGet$referralReward());
        builder.d(columnInfo.invitationRewardIndex, newObject.realmGet$invitationReward());
        builder.b(columnInfo.agreeMarketingPurposesIndex, newObject.realmGet$agreeMarketingPurposes());
        builder.e(columnInfo.voiceCallLimitIndex, newObject.realmGet$voiceCallLimit());
        builder.b(columnInfo.isCustomerIndex, newObject.realmGet$isCustomer());
        builder.b(columnInfo.useZendeskIndex, newObject.realmGet$useZendesk());
        builder.b(columnInfo.isVerifiedIndex, newObject.realmGet$isVerified());
        builder.j(columnInfo.tokenIndex, newObject.realmGet$token());
        builder.j(columnInfo.facebookIdIndex, newObject.realmGet$facebookId());
        builder.j(columnInfo.googleIdIndex, newObject.realmGet$googleId());
        builder.j(columnInfo.referralCodeIndex, newObject.realmGet$referralCode());
        builder.j(columnInfo.dreamPhotoShootDestinationIndex, newObject.realmGet$dreamPhotoShootDestination());
        builder.j(columnInfo.firstOrderPromoCodeIndex, newObject.realmGet$firstOrderPromoCode());
        builder.j(columnInfo.firstOrderPromoNameIndex, newObject.realmGet$firstOrderPromoName());
        builder.j(columnInfo.firstOrderPromoTypeIndex, newObject.realmGet$firstOrderPromoType());
        builder.j(columnInfo.firstOrderPromoCategoryIndex, newObject.realmGet$firstOrderPromoCategory());
        builder.j(columnInfo.firstOrderPromoMainTagIndex, newObject.realmGet$firstOrderPromoMainTag());
        builder.j(columnInfo.firstOrderPromoSubTagIndex, newObject.realmGet$firstOrderPromoSubTag());
        builder.j(columnInfo.firstOrderDateIndex, newObject.realmGet$firstOrderDate());
        builder.j(columnInfo.firstOrderPackageIndex, newObject.realmGet$firstOrderPackage());
        builder.j(columnInfo.firstOrderOccasionIndex, newObject.realmGet$firstOrderOccasion());
        builder.e(columnInfo.totalPaidOrderIndex, newObject.realmGet$totalPaidOrder());
        builder.e(columnInfo.totalCompletedOrderIndex, newObject.realmGet$totalCompletedOrder());
        builder.e(columnInfo.registrationTenureIndex, newObject.realmGet$registrationTenure());
        builder.j(columnInfo.userCategoryIndex, newObject.realmGet$userCategory());

        // Create the underlying object and cache it before setting any object/objectlist references
        UserRealmProxy managedCopy = newProxyInstance(realm, builder.o());
        // Cached before any link is set, so a path that leads back to newObject through this
        // class's copyOrUpdate or copy during the link copies stops at managedCopy instead of
        // inserting a second row.
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        UserDomicile domicileObj = newObject.realmGet$domicile();
        // A null link is still written, as null, through the setter; a linked object found in the
        // cache is reused, and only an uncached one is copied through
        // UserDomicileRealmProxy.copyOrUpdate with the column info from
        // realm.C().f(UserDomicile.class).
        if (domicileObj == null) {
            managedCopy.realmSet$domicile(null);
        } else {
            UserDomicile cacheDomicile = (UserDomicile) cache.get(domicileObj);
            if (cacheDomicile != null) {
                managedCopy.realmSet$domicile(cacheDomicile);
            } else {
                managedCopy.realmSet$domicile(UserDomicileRealmProxy.copyOrUpdate(realm, (UserDomicileRealmProxy.UserDomicileColumnInfo) realm.C().f(UserDomicile.class), domicileObj, update, cache, flags));
            }
        }

        // The three UserAdditionalInfo links each do the same cache-then-copy step; if two of them
        // hold the same source object, the second finds it in the cache and both links refer to
        // one managed object.
        UserAdditionalInfo relationshipStatusObj = newObject.realmGet$relationshipStatus();
        if (relationshipStatusObj == null) {
            managedCopy.realmSet$relationshipStatus(null);
        } else {
            UserAdditionalInfo cacheRelationshipStatus = (UserAdditionalInfo) cache.get(relationshipStatusObj);
            if (cacheRelationshipStatus != null) {
                managedCopy.realmSet$relationshipStatus(cacheRelationshipStatus);
            } else {
                managedCopy.realmSet$relationshipStatus(UserAdditionalInfoRealmProxy.copyOrUpdate(realm, (UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo) realm.C().f(UserAdditionalInfo.class), relationshipStatusObj, update, cache, flags));
            }
        }

        UserAdditionalInfo festiveCelebrateObj = newObject.realmGet$festiveCelebrate();
        if (festiveCelebrateObj == null) {
            managedCopy.realmSet$festiveCelebrate(null);
        } else {
            UserAdditionalInfo cacheFestiveCelebrate = (UserAdditionalInfo) cache.get(festiveCelebrateObj);
            if (cacheFestiveCelebrate != null) {
                managedCopy.realmSet$festiveCelebrate(cacheFestiveCelebrate);
            } else {
                managedCopy.realmSet$festiveCelebrate(UserAdditionalInfoRealmProxy.copyOrUpdate(realm, (UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo) realm.C().f(UserAdditionalInfo.class), festiveCelebrateObj, update, cache, flags));
            }
        }

        UserAdditionalInfo photoShootPreferencesObj = newObject.realmGet$photoShootPreferences();
        if (photoShootPreferencesObj == null) {
            managedCopy.realmSet$photoShootPreferences(null);
        } else {
            UserAdditionalInfo cachePhotoShootPreferences = (UserAdditionalInfo) cache.get(photoShootPreferencesObj);
            if (cachePhotoShootPreferences != null) {
                managedCopy.realmSet$photoShootPreferences(cachePhotoShootPreferences);
            } else {
                managedCopy.realmSet$photoShootPreferences(UserAdditionalInfoRealmProxy.copyOrUpdate(realm, (UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo) realm.C().f(UserAdditionalInfo.class), photoShootPreferencesObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's babies list as it is; otherwise the managed list
        // is cleared and refilled in source order, one add per position, so duplicate entries stay
        // duplicated and order is kept.
        RealmList<BabyDetail> babiesUnmanagedList = newObject.realmGet$babies();
        if (babiesUnmanagedList != null) {
            RealmList<BabyDetail> babiesManagedList = managedCopy.realmGet$babies();
            babiesManagedList.clear();
            for (int i = 0; i < babiesUnmanagedList.size(); i++) {
                BabyDetail babiesUnmanagedItem = babiesUnmanagedList.get(i);
                BabyDetail cachebabies = (BabyDetail) cache.get(babiesUnmanagedItem);
                if (cachebabies != null) {
                    babiesManagedList.add(cachebabies);
                } else {
                    babiesManagedList.add(BabyDetailRealmProxy.copyOrUpdate(realm, (BabyDetailRealmProxy.BabyDetailColumnInfo) realm.C().f(BabyDetail.class), babiesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy; newObject is only read, never changed.
        return managedCopy;
    }

    /**
     * Writes one User directly through native Table calls and returns its row key rather than a
     * proxy. A non-frozen proxy in a realm with the same path returns its own key,
     * proxy.a().g().V(), and writes nothing. Otherwise the row with this id is found or created,
     * its key is cached under object before any link is followed, and every column is written in
     * schema order, links by key through the linked classes' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, User object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                return proxy.a().g().V();
            }
        }
        Table table = realm.E0(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.C().f(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        long objKey;
        if (Integer.valueOf(object.realmGet$id()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        } else {
            objKey = -1L;
        }
        // -1L from the search means no row holds this id, so OsObject.createRowWithPrimaryKey
        // makes one with the id set at creation; a found key is reused and its columns are
        // overwritten below.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        // Cached before any link is written, so a reference back to this object resolves to
        // objKey; this cache maps objects to row keys, not to proxies as in copy.
        cache.put(object, objKey);
        // Each string column goes through nativeSetString or nativeSetNull, so a null in the
        // source clears a value left from an earlier write instead of keeping it; every setter
        // here gets the same trailing false.
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
        }
        String firstNameValue = object.realmGet$firstName();
        if (firstNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, objKey, false);
        }
        String emailValue = object.realmGet$email();
        if (emailValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, emailValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, objKey, false);
        }
        String phoneCodeValue = object.realmGet$phoneCode();
        if (phoneCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneCodeIndex, objKey, phoneCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneCodeIndex, objKey, false);
        }
        String phoneValue = object.realmGet$phone();
        if (phoneValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, objKey, phoneValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, objKey, false);
        }
        String nationalityValue = object.realmGet$nationality();
        if (nationalityValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, objKey, nationalityValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, objKey, false);
        }
        String nationalityCodeValue = object.realmGet$nationalityCode();
        if (nationalityCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityCodeIndex, objKey, nationalityCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityCodeIndex, objKey, false);
        }
        String genderValue = object.realmGet$gender();
        if (genderValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, genderValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, objKey, false);
        }
        String birthdayValue = object.realmGet$birthday();
        if (birthdayValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, objKey, birthdayValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, objKey, false);
        }
        String profilePictureValue = object.realmGet$profilePicture();
        if (profilePictureValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureIndex, objKey, profilePictureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureIndex, objKey, false);
        }
        String profilePictureBigValue = object.realmGet$profilePictureBig();
        if (profilePictureBigValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePictureBigIndex, objKey, profilePictureBigValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureBigIndex, objKey, false);
        }
        String referralTextValue = object.realmGet$referralText();
        if (referralTextValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralTextIndex, objKey, referralTextValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referralTextIndex, objKey, false);
        }
        String referralLinkValue = object.realmGet$referralLink();
        if (referralLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralLinkIndex, objKey, referralLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referralLinkIndex, objKey, false);
        }
        // Primitive columns have no null case and are written straight from the getters, each type
        // through its own native setter.
        Table.nativeSetDouble(tableNativePtr, columnInfo.referralRewardIndex, objKey, object.realmGet$referralReward(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.invitationRewardIndex, objKey, object.realmGet$invitationReward(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.agreeMarketingPurposesIndex, objKey, object.realmGet$agreeMarketingPurposes(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.voiceCallLimitIndex, objKey, object.realmGet$voiceCallLimit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerIndex, objKey, object.realmGet$isCustomer(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.useZendeskIndex, objKey, object.realmGet$useZendesk(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, objKey, object.realmGet$isVerified(), false);
        String tokenValue = object.realmGet$token();
        if (tokenValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, tokenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
        }
        String facebookIdValue = object.realmGet$facebookId();
        if (facebookIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.facebookIdIndex, objKey, facebookIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.facebookIdIndex, objKey, false);
        }
        String googleIdValue = object.realmGet$googleId();
        if (googleIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.googleIdIndex, objKey, googleIdValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.googleIdIndex, objKey, false);
        }
        String referralCodeValue = object.realmGet$referralCode();
        if (referralCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.referralCodeIndex, objKey, referralCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referralCodeIndex, objKey, false);
        }

        // Links are written by row key: a cached key is reused, an uncached object goes through
        // UserDomicileRealmProxy.insertOrUpdate with the same cache, and a null link is cleared
        // with nativeNullifyLink, so rewriting an existing row drops a link the source no longer
        // has.
        UserDomicile domicileObj = object.realmGet$domicile();
        if (domicileObj != null) {
            Long cachedomicile = cache.get(domicileObj);
            if (cachedomicile == null) {
                cachedomicile = UserDomicileRealmProxy.insertOrUpdate(realm, domicileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.domicileIndex, objKey, cachedomicile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.domicileIndex, objKey);
        }

        // The UserAdditionalInfo links share one cache, so when two of these properties hold the
        // same source object the second reuses the key from the first and both point at one row.
        UserAdditionalInfo relationshipStatusObj = object.realmGet$relationshipStatus();
        if (relationshipStatusObj != null) {
            Long cacherelationshipStatus = cache.get(relationshipStatusObj);
            if (cacherelationshipStatus == null) {
                cacherelationshipStatus = UserAdditionalInfoRealmProxy.insertOrUpdate(realm, relationshipStatusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.relationshipStatusIndex, objKey, cacherelationshipStatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.relationshipStatusIndex, objKey);
        }

        UserAdditionalInfo festiveCelebrateObj = object.realmGet$festiveCelebrate();
        if (festiveCelebrateObj != null) {
            Long cachefestiveCelebrate = cache.get(festiveCelebrateObj);
            if (cachefestiveCelebrate == null) {
                cachefestiveCelebrate = UserAdditionalInfoRealmProxy.insertOrUpdate(realm, festiveCelebrateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.festiveCelebrateIndex, objKey, cachefestiveCelebrate, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.festiveCelebrateIndex, objKey);
        }

        UserAdditionalInfo photoShootPreferencesObj = object.realmGet$photoShootPreferences();
        if (photoShootPreferencesObj != null) {
            Long cachephotoShootPreferences = cache.get(photoShootPreferencesObj);
            if (cachephotoShootPreferences == null) {
                cachephotoShootPreferences = UserAdditionalInfoRealmProxy.insertOrUpdate(realm, photoShootPreferencesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.photoShootPreferencesIndex, objKey, cachephotoShootPreferences, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.photoShootPreferencesIndex, objKey);
        }
        // String columns after the links follow the same set-or-null rule as those before them.
        String dreamPhotoShootDestinationValue = object.realmGet$dreamPhotoShootDestination();
        if (dreamPhotoShootDestinationValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dreamPhotoShootDestinationIndex, objKey, dreamPhotoShootDestinationValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dreamPhotoShootDestinationIndex, objKey, false);
        }
        String firstOrderPromoCodeValue = object.realmGet$firstOrderPromoCode();
        if (firstOrderPromoCodeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoCodeIndex, objKey, firstOrderPromoCodeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoCodeIndex, objKey, false);
        }
        String firstOrderPromoNameValue = object.realmGet$firstOrderPromoName();
        if (firstOrderPromoNameValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoNameIndex, objKey, firstOrderPromoNameValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoNameIndex, objKey, false);
        }
        String firstOrderPromoTypeValue = object.realmGet$firstOrderPromoType();
        if (firstOrderPromoTypeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoTypeIndex, objKey, firstOrderPromoTypeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoTypeIndex, objKey, false);
        }
        String firstOrderPromoCategoryValue = object.realmGet$firstOrderPromoCategory();
        if (firstOrderPromoCategoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoCategoryIndex, objKey, firstOrderPromoCategoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoCategoryIndex, objKey, false);
        }
        String firstOrderPromoMainTagValue = object.realmGet$firstOrderPromoMainTag();
        if (firstOrderPromoMainTagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoMainTagIndex, objKey, firstOrderPromoMainTagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoMainTagIndex, objKey, false);
        }
        String firstOrderPromoSubTagValue = object.realmGet$firstOrderPromoSubTag();
        if (firstOrderPromoSubTagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoSubTagIndex, objKey, firstOrderPromoSubTagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoSubTagIndex, objKey, false);
        }
        String firstOrderDateValue = object.realmGet$firstOrderDate();
        if (firstOrderDateValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderDateIndex, objKey, firstOrderDateValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderDateIndex, objKey, false);
        }
        String firstOrderPackageValue = object.realmGet$firstOrderPackage();
        if (firstOrderPackageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPackageIndex, objKey, firstOrderPackageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPackageIndex, objKey, false);
        }
        String firstOrderOccasionValue = object.realmGet$firstOrderOccasion();
        if (firstOrderOccasionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstOrderOccasionIndex, objKey, firstOrderOccasionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderOccasionIndex, objKey, false);
        }
        // The int counters are written through nativeSetLong, as voiceCallLimit is.
        Table.nativeSetLong(tableNativePtr, columnInfo.totalPaidOrderIndex, objKey, object.realmGet$totalPaidOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalCompletedOrderIndex, objKey, object.realmGet$totalCompletedOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.registrationTenureIndex, objKey, object.realmGet$registrationTenure(), false);
        String userCategoryValue = object.realmGet$userCategory();
        if (userCategoryValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userCategoryIndex, objKey, userCategoryValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userCategoryIndex, objKey, false);
        }

        // The babies list is opened as an OsList on the row from table.w(objKey). When its X()
        // equals the source size, position i gets the i-th key through U(i, key); otherwise J()
        // runs first and the keys are passed to k(...) in order. Each item key comes from the
        // cache or from BabyDetailRealmProxy.insertOrUpdate.
        OsList babiesOsList = new OsList(table.w(objKey), columnInfo.babiesIndex);
        RealmList<BabyDetail> babiesList = object.realmGet$babies();
        if (babiesList != null && babiesList.size() == babiesOsList.X()) {
            // Lists of equal length: replace each element in place
            int objectCount = babiesList.size();
            for (int i = 0; i < objectCount; i++) {
                BabyDetail babiesItem = babiesList.get(i);
                Long cacheItemIndexbabies = cache.get(babiesItem);
                if (cacheItemIndexbabies == null) {
                    cacheItemIndexbabies = BabyDetailRealmProxy.insertOrUpdate(realm, babiesItem, cache);
                }
                babiesOsList.U(i, cacheItemIndexbabies);
            }
        } else {
            // Example: 2 stored entries and 3 source items take this route, J() then three k(...)
            // calls; a null source list leaves J() as the only call.
            babiesOsList.J();
            if (babiesList != null) {
                for (BabyDetail babiesItem : babiesList) {
                    Long cacheItemIndexbabies = cache.get(babiesItem);
                    if (cacheItemIndexbabies == null) {
                        cacheItemIndexbabies = BabyDetailRealmProxy.insertOrUpdate(realm, babiesItem, cache);
                    }
                    babiesOsList.k(cacheItemIndexbabies);
                }
            }
        }

        // Returns the key found or created above, which also stays in cache under object for the
        // rest of the walk.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the table, its native pointer and the column info are fetched
     * once and reused for every object. An object already present as a cache key is skipped, so
     * repeats in the iterator and objects written earlier in the walk are written once, and a
     * same-path, non-frozen proxy only records its own key. Every element is cast to User, so an
     * iterator holding another model class fails with ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.E0(User.class);
        long tableNativePtr = table.getNativePtr();
        UserColumnInfo columnInfo = (UserColumnInfo) realm.C().f(User.class);
        long pkColumnIndex = columnInfo.idIndex;
        while (objects.hasNext()) {
            User object = (User) objects.next();
            // The single-object form has no such check and writes every object that is not a
            // same-path proxy.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.a().f() != null && proxy.a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.a().g().V());
                    continue;
                }
            }
            long objKey;
            if (Integer.valueOf(object.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
            } else {
                objKey = -1L;
            }
            // Creates the row with the id when nativeFindFirstInt found none, exactly as the
            // single-object form does.
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
            }
            // Key cached before the links below, for the same reason as in the single-object form.
            cache.put(object, objKey);
            String nameValue = object.realmGet$name();
            if (nameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, objKey, nameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, objKey, false);
            }
            String firstNameValue = object.realmGet$firstName();
            if (firstNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, objKey, firstNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, objKey, false);
            }
            String emailValue = object.realmGet$email();
            if (emailValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, objKey, emailValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, objKey, false);
            }
            String phoneCodeValue = object.realmGet$phoneCode();
            if (phoneCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneCodeIndex, objKey, phoneCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneCodeIndex, objKey, false);
            }
            String phoneValue = object.realmGet$phone();
            if (phoneValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, objKey, phoneValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, objKey, false);
            }
            String nationalityValue = object.realmGet$nationality();
            if (nationalityValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityIndex, objKey, nationalityValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalityIndex, objKey, false);
            }
            String nationalityCodeValue = object.realmGet$nationalityCode();
            if (nationalityCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nationalityCodeIndex, objKey, nationalityCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nationalityCodeIndex, objKey, false);
            }
            String genderValue = object.realmGet$gender();
            if (genderValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, objKey, genderValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, objKey, false);
            }
            String birthdayValue = object.realmGet$birthday();
            if (birthdayValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.birthdayIndex, objKey, birthdayValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.birthdayIndex, objKey, false);
            }
            String profilePictureValue = object.realmGet$profilePicture();
            if (profilePictureValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profilePictureIndex, objKey, profilePictureValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureIndex, objKey, false);
            }
            String profilePictureBigValue = object.realmGet$profilePictureBig();
            if (profilePictureBigValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profilePictureBigIndex, objKey, profilePictureBigValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profilePictureBigIndex, objKey, false);
            }
            String referralTextValue = object.realmGet$referralText();
            if (referralTextValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referralTextIndex, objKey, referralTextValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referralTextIndex, objKey, false);
            }
            String referralLinkValue = object.realmGet$referralLink();
            if (referralLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referralLinkIndex, objKey, referralLinkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referralLinkIndex, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.referralRewardIndex, objKey, object.realmGet$referralReward(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.invitationRewardIndex, objKey, object.realmGet$invitationReward(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.agreeMarketingPurposesIndex, objKey, object.realmGet$agreeMarketingPurposes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.voiceCallLimitIndex, objKey, object.realmGet$voiceCallLimit(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomerIndex, objKey, object.realmGet$isCustomer(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.useZendeskIndex, objKey, object.realmGet$useZendesk(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVerifiedIndex, objKey, object.realmGet$isVerified(), false);
            String tokenValue = object.realmGet$token();
            if (tokenValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tokenIndex, objKey, tokenValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tokenIndex, objKey, false);
            }
            String facebookIdValue = object.realmGet$facebookId();
            if (facebookIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.facebookIdIndex, objKey, facebookIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.facebookIdIndex, objKey, false);
            }
            String googleIdValue = object.realmGet$googleId();
            if (googleIdValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.googleIdIndex, objKey, googleIdValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.googleIdIndex, objKey, false);
            }
            String referralCodeValue = object.realmGet$referralCode();
            if (referralCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.referralCodeIndex, objKey, referralCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.referralCodeIndex, objKey, false);
            }

            // Links follow the single-object form: cached key first, otherwise the linked class's
            // insertOrUpdate, and nativeNullifyLink for a null link.
            UserDomicile domicileObj = object.realmGet$domicile();
            if (domicileObj != null) {
                Long cachedomicile = cache.get(domicileObj);
                if (cachedomicile == null) {
                    cachedomicile = UserDomicileRealmProxy.insertOrUpdate(realm, domicileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.domicileIndex, objKey, cachedomicile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.domicileIndex, objKey);
            }

            UserAdditionalInfo relationshipStatusObj = object.realmGet$relationshipStatus();
            if (relationshipStatusObj != null) {
                Long cacherelationshipStatus = cache.get(relationshipStatusObj);
                if (cacherelationshipStatus == null) {
                    cacherelationshipStatus = UserAdditionalInfoRealmProxy.insertOrUpdate(realm, relationshipStatusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.relationshipStatusIndex, objKey, cacherelationshipStatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.relationshipStatusIndex, objKey);
            }

            UserAdditionalInfo festiveCelebrateObj = object.realmGet$festiveCelebrate();
            if (festiveCelebrateObj != null) {
                Long cachefestiveCelebrate = cache.get(festiveCelebrateObj);
                if (cachefestiveCelebrate == null) {
                    cachefestiveCelebrate = UserAdditionalInfoRealmProxy.insertOrUpdate(realm, festiveCelebrateObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.festiveCelebrateIndex, objKey, cachefestiveCelebrate, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.festiveCelebrateIndex, objKey);
            }

            UserAdditionalInfo photoShootPreferencesObj = object.realmGet$photoShootPreferences();
            if (photoShootPreferencesObj != null) {
                Long cachephotoShootPreferences = cache.get(photoShootPreferencesObj);
                if (cachephotoShootPreferences == null) {
                    cachephotoShootPreferences = UserAdditionalInfoRealmProxy.insertOrUpdate(realm, photoShootPreferencesObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.photoShootPreferencesIndex, objKey, cachephotoShootPreferences, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.photoShootPreferencesIndex, objKey);
            }
            String dreamPhotoShootDestinationValue = object.realmGet$dreamPhotoShootDestination();
            if (dreamPhotoShootDestinationValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dreamPhotoShootDestinationIndex, objKey, dreamPhotoShootDestinationValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dreamPhotoShootDestinationIndex, objKey, false);
            }
            String firstOrderPromoCodeValue = object.realmGet$firstOrderPromoCode();
            if (firstOrderPromoCodeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoCodeIndex, objKey, firstOrderPromoCodeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoCodeIndex, objKey, false);
            }
            String firstOrderPromoNameValue = object.realmGet$firstOrderPromoName();
            if (firstOrderPromoNameValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoNameIndex, objKey, firstOrderPromoNameValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoNameIndex, objKey, false);
            }
            String firstOrderPromoTypeValue = object.realmGet$firstOrderPromoType();
            if (firstOrderPromoTypeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoTypeIndex, objKey, firstOrderPromoTypeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoTypeIndex, objKey, false);
            }
            String firstOrderPromoCategoryValue = object.realmGet$firstOrderPromoCategory();
            if (firstOrderPromoCategoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoCategoryIndex, objKey, firstOrderPromoCategoryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoCategoryIndex, objKey, false);
            }
            String firstOrderPromoMainTagValue = object.realmGet$firstOrderPromoMainTag();
            if (firstOrderPromoMainTagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoMainTagIndex, objKey, firstOrderPromoMainTagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoMainTagIndex, objKey, false);
            }
            String firstOrderPromoSubTagValue = object.realmGet$firstOrderPromoSubTag();
            if (firstOrderPromoSubTagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPromoSubTagIndex, objKey, firstOrderPromoSubTagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPromoSubTagIndex, objKey, false);
            }
            String firstOrderDateValue = object.realmGet$firstOrderDate();
            if (firstOrderDateValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderDateIndex, objKey, firstOrderDateValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderDateIndex, objKey, false);
            }
            String firstOrderPackageValue = object.realmGet$firstOrderPackage();
            if (firstOrderPackageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderPackageIndex, objKey, firstOrderPackageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderPackageIndex, objKey, false);
            }
            String firstOrderOccasionValue = object.realmGet$firstOrderOccasion();
            if (firstOrderOccasionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.firstOrderOccasionIndex, objKey, firstOrderOccasionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstOrderOccasionIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalPaidOrderIndex, objKey, object.realmGet$totalPaidOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCompletedOrderIndex, objKey, object.realmGet$totalCompletedOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.registrationTenureIndex, objKey, object.realmGet$registrationTenure(), false);
            String userCategoryValue = object.realmGet$userCategory();
            if (userCategoryValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userCategoryIndex, objKey, userCategoryValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userCategoryIndex, objKey, false);
            }

            // Per-object list sync with the same size rule as the single-object form: equal sizes
            // go position by position through U(i, key), other sizes call J() and append with
            // k(...).
            OsList babiesOsList = new OsList(table.w(objKey), columnInfo.babiesIndex);
            RealmList<BabyDetail> babiesList = object.realmGet$babies();
            if (babiesList != null && babiesList.size() == babiesOsList.X()) {
                // Lists of equal length: replace each element in place
                int objectCount = babiesList.size();
                for (int i = 0; i < objectCount; i++) {
                    BabyDetail babiesItem = babiesList.get(i);
                    Long cacheItemIndexbabies = cache.get(babiesItem);
                    if (cacheItemIndexbabies == null) {
                        cacheItemIndexbabies = BabyDetailRealmProxy.insertOrUpdate(realm, babiesItem, cache);
                    }
                    babiesOsList.U(i, cacheItemIndexbabies);
                }
            } else {
                babiesOsList.J();
                if (babiesList != null) {
                    for (BabyDetail babiesItem : babiesList) {
                        Long cacheItemIndexbabies = cache.get(babiesItem);
                        if (cacheItemIndexbabies == null) {
                            cacheItemIndexbabies = BabyDetailRealmProxy.insertOrUpdate(realm, babiesItem, cache);
                        }
                        babiesOsList.k(cacheItemIndexbabies);
                    }
                }
            }
        }
    }

    /**
     * Builds a plain User from a managed one, following links up to maxDepth, and returns null for
     * a null realmObject or when currentDepth exceeds maxDepth. The cache maps each managed object
     * to a CacheData made from the depth and the plain copy. Example with maxDepth 0: value
     * columns are copied, each link call gets depth 1 and returns null, and babies is set to null
     * because currentDepth equals maxDepth.
     */
    public static User createDetachedCopy(User realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        User unmanagedObject;
        // First visit: the empty plain User is cached before its fields are filled, so a link back
        // to realmObject during the deep copy finds this entry instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new User();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached entry is reused as is when reached at the same or a greater depth than its
            // stored a. Reached shallower, it is refilled from this depth and a is set to
            // currentDepth, so links cut off on the earlier, deeper visit can now be copied.
            // Example: first met at depth 2 with maxDepth 2, then at depth 1: 1 >= 2 is false, so
            // it is refilled and a becomes 1.
            if (currentDepth >= cachedObject.a) {
                //noinspection unchecked
                return (User) cachedObject.b;
            }
            unmanagedObject = (User) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        User unManagedRealmObject = unmanagedObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Value columns are copied one to one through the matching getters and setters, in schema
        // order.
        unManagedRealmObject.realmSet$id(realmObject.realmGet$id());
        unManagedRealmObject.realmSet$name(realmObject.realmGet$name());
        unManagedRealmObject.realmSet$firstName(realmObject.realmGet$firstName());
        unManagedRealmObject.realmSet$email(realmObject.realmGet$email());
        unManagedRealmObject.realmSet$phoneCode(realmObject.realmGet$phoneCode());
        unManagedRealmObject.realmSet$phone(realmObject.realmGet$phone());
        unManagedRealmObject.realmSet$nationality(realmObject.realmGet$nationality());
        unManagedRealmObject.realmSet$nationalityCode(realmObject.realmGet$nationalityCode());
        unManagedRealmObject.realmSet$gender(realmObject.realmGet$gender());
        unManagedRealmObject.realmSet$birthday(realmObject.realmGet$birthday());
        unManagedRealmObject.realmSet$profilePicture(realmObject.realmGet$profilePicture());
        unManagedRealmObject.realmSet$profilePictureBig(realmObject.realmGet$profilePictureBig());
        unManagedRealmObject.realmSet$referralText(realmObject.realmGet$referralText());
        unManagedRealmObject.realmSet$referralLink(realmObject.realmGet$referralLink());
        unManagedRealmObject.realmSet$referralReward(realmObject.realmGet$referralReward());
        unManagedRealmObject.realmSet$invitationReward(realmObject.realmGet$invitationReward());
        unManagedRealmObject.realmSet$agreeMarketingPurposes(realmObject.realmGet$agreeMarketingPurposes());
        unManagedRealmObject.realmSet$voiceCallLimit(realmObject.realmGet$voiceCallLimit());
        unManagedRealmObject.realmSet$isCustomer(realmObject.realmGet$isCustomer());
        unManagedRealmObject.realmSet$useZendesk(realmObject.realmGet$useZendesk());
        unManagedRealmObject.realmSet$isVerified(realmObject.realmGet$isVerified());
        unManagedRealmObject.realmSet$token(realmObject.realmGet$token());
        unManagedRealmObject.realmSet$facebookId(realmObject.realmGet$facebookId());
        unManagedRealmObject.realmSet$googleId(realmObject.realmGet$googleId());
        unManagedRealmObject.realmSet$referralCode(realmObject.realmGet$referralCode());

        // Deep copy of domicile
        unManagedRealmObject.realmSet$domicile(UserDomicileRealmProxy.createDetachedCopy(realmObject.realmGet$domicile(), currentDepth + 1, maxDepth, cache));

        // Deep copy of relationshipStatus
        unManagedRealmObject.realmSet$relationshipStatus(UserAdditionalInfoRealmProxy.createDetachedCopy(realmObject.realmGet$relationshipStatus(), currentDepth + 1, maxDepth, cache));

        // Deep copy of festiveCelebrate
        unManagedRealmObject.realmSet$festiveCelebrate(UserAdditionalInfoRealmProxy.createDetachedCopy(realmObject.realmGet$festiveCelebrate(), currentDepth + 1, maxDepth, cache));

        // Deep copy of photoShootPreferences
        unManagedRealmObject.realmSet$photoShootPreferences(UserAdditionalInfoRealmProxy.createDetachedCopy(realmObject.realmGet$photoShootPreferences(), currentDepth + 1, maxDepth, cache));
        // The four links above were copied one level deeper, at currentDepth + 1, so when
        // currentDepth equals maxDepth each of those calls exceeds the limit, returns null, and
        // leaves the link null in the copy.
        unManagedRealmObject.realmSet$dreamPhotoShootDestination(realmObject.realmGet$dreamPhotoShootDestination());
        unManagedRealmObject.realmSet$firstOrderPromoCode(realmObject.realmGet$firstOrderPromoCode());
        unManagedRealmObject.realmSet$firstOrderPromoName(realmObject.realmGet$firstOrderPromoName());
        unManagedRealmObject.realmSet$firstOrderPromoType(realmObject.realmGet$firstOrderPromoType());
        unManagedRealmObject.realmSet$firstOrderPromoCategory(realmObject.realmGet$firstOrderPromoCategory());
        unManagedRealmObject.realmSet$firstOrderPromoMainTag(realmObject.realmGet$firstOrderPromoMainTag());
        unManagedRealmObject.realmSet$firstOrderPromoSubTag(realmObject.realmGet$firstOrderPromoSubTag());
        unManagedRealmObject.realmSet$firstOrderDate(realmObject.realmGet$firstOrderDate());
        unManagedRealmObject.realmSet$firstOrderPackage(realmObject.realmGet$firstOrderPackage());
        unManagedRealmObject.realmSet$firstOrderOccasion(realmObject.realmGet$firstOrderOccasion());
        unManagedRealmObject.realmSet$totalPaidOrder(realmObject.realmGet$totalPaidOrder());
        unManagedRealmObject.realmSet$totalCompletedOrder(realmObject.realmGet$totalCompletedOrder());
        unManagedRealmObject.realmSet$registrationTenure(realmObject.realmGet$registrationTenure());
        unManagedRealmObject.realmSet$userCategory(realmObject.realmGet$userCategory());

        // Deep copy of babies
        if (currentDepth == maxDepth) {
            // At the depth limit babies becomes null rather than an empty list; below it, a new
            // list is attached to the copy before being filled.
            unManagedRealmObject.realmSet$babies(null);
        } else {
            // nextDepth never exceeds maxDepth here, because this branch runs only when
            // currentDepth differs from maxDepth and the method has already returned for
            // currentDepth above maxDepth. Items are copied in order with the shared cache.
            RealmList<BabyDetail> managedbabiesList = realmObject.realmGet$babies();
            RealmList<BabyDetail> unmanagedbabiesList = new RealmList<BabyDetail>();
            unManagedRealmObject.realmSet$babies(unmanagedbabiesList);
            int nextDepth = currentDepth + 1;
            int size = managedbabiesList.size();
            for (int i = 0; i < size; i++) {
                BabyDetail item = BabyDetailRealmProxy.createDetachedCopy(managedbabiesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbabiesList.add(item);
            }
        }

        // Returns the same instance that was cached, so other paths holding this cache see the
        // filled object.
        return unmanagedObject;
    }

    /**
     * Rewrites realmObject's row from newObject. Every column, id included, is added to one
     * OsObjectBuilder and handed over in the single builder.q() call at the end. Unlike copy,
     * links go into the builder by object through h(...) or as cleared through g(...) rather than
     * through the proxy's setters, and linked classes are always called with update true.
     * realmObject itself is returned; its row is the one copyOrUpdate found by id.
     */
    public static User update(Realm realm, UserColumnInfo columnInfo, User realmObject, User newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.E0(User.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.e(columnInfo.idIndex, newObject.realmGet$id());
        builder.j(columnInfo.nameIndex, newObject.realmGet$name());
        builder.j(columnInfo.firstNameIndex, newObject.realmGet$firstName());
        builder.j(columnInfo.emailIndex, newObject.realmGet$email());
        builder.j(columnInfo.phoneCodeIndex, newObject.realmGet$phoneCode());
        builder.j(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.j(columnInfo.nationalityIndex, newObject.realmGet$nationality());
        builder.j(columnInfo.nationalityCodeIndex, newObject.realmGet$nationalityCode());
        builder.j(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.j(columnInfo.birthdayIndex, newObject.realmGet$birthday());
        builder.j(columnInfo.profilePictureIndex, newObject.realmGet$profilePicture());
        builder.j(columnInfo.profilePictureBigIndex, newObject.realmGet$profilePictureBig());
        builder.j(columnInfo.referralTextIndex, newObject.realmGet$referralText());
        builder.j(columnInfo.referralLinkIndex, newObject.realmGet$referralLink());
        builder.d(columnInfo.referralRewardIndex, newObject.realmGet$referralReward());
        builder.d(columnInfo.invitationRewardIndex, newObject.realmGet$invitationReward());
        builder.b(columnInfo.agreeMarketingPurposesIndex, newObject.realmGet$agreeMarketingPurposes());
        builder.e(columnInfo.voiceCallLimitIndex, newObject.realmGet$voiceCallLimit());
        builder.b(columnInfo.isCustomerIndex, newObject.realmGet$isCustomer());
        builder.b(columnInfo.useZendeskIndex, newObject.realmGet$useZendesk());
        builder.b(columnInfo.isVerifiedIndex, newObject.realmGet$isVerified());
        builder.j(columnInfo.tokenIndex, newObject.realmGet$token());
        builder.j(columnInfo.facebookIdIndex, newObject.realmGet$facebookId());
        builder.j(columnInfo.googleIdIndex, newObject.realmGet$googleId());
        builder.j(columnInfo.referralCodeIndex, newObject.realmGet$referralCode());

        // Add "object reference" fields
        UserDomicile domicileObj = newObject.realmGet$domicile();
        // Null clears the link through builder.g; a cached object is used as is; otherwise
        // UserDomicileRealmProxy.copyOrUpdate runs with update true, matching the flag that led
        // here.
        if (domicileObj == null) {
            builder.g(columnInfo.domicileIndex);
        } else {
            UserDomicile cachedDomicile = (UserDomicile) cache.get(domicileObj);
            if (cachedDomicile != null) {
                builder.h(columnInfo.domicileIndex, cachedDomicile);
            } else {
                UserDomicileRealmProxy.UserDomicileColumnInfo columnInfoUserDomicile = (UserDomicileRealmProxy.UserDomicileColumnInfo) realm.C().f(UserDomicile.class);
                UserDomicile cacheUserDomicile =
                        UserDomicileRealmProxy.copyOrUpdate(realm, columnInfoUserDomicile, domicileObj, true, cache, flags);
                builder.h(columnInfo.domicileIndex, cacheUserDomicile);
            }
        }
        UserAdditionalInfo relationshipStatusObj = newObject.realmGet$relationshipStatus();
        // The three UserAdditionalInfo links repeat the domicile logic, each fetching the
        // UserAdditionalInfo column info again; a source object shared by two of them is copied
        // once and found in the cache the second time.
        if (relationshipStatusObj == null) {
            builder.g(columnInfo.relationshipStatusIndex);
        } else {
            UserAdditionalInfo cachedRelationshipStatus = (UserAdditionalInfo) cache.get(relationshipStatusObj);
            if (cachedRelationshipStatus != null) {
                builder.h(columnInfo.relationshipStatusIndex, cachedRelationshipStatus);
            } else {
                UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo columnInfoUserAdditionalInfo = (UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo) realm.C().f(UserAdditionalInfo.class);
                UserAdditionalInfo cacheUserAdditionalInfo =
                        UserAdditionalInfoRealmProxy.copyOrUpdate(realm, columnInfoUserAdditionalInfo, relationshipStatusObj, true, cache, flags);
                builder.h(columnInfo.relationshipStatusIndex, cacheUserAdditionalInfo);
            }
        }
        UserAdditionalInfo festiveCelebrateObj = newObject.realmGet$festiveCelebrate();
        if (festiveCelebrateObj == null) {
            builder.g(columnInfo.festiveCelebrateIndex);
        } else {
            UserAdditionalInfo cachedFestiveCelebrate = (UserAdditionalInfo) cache.get(festiveCelebrateObj);
            if (cachedFestiveCelebrate != null) {
                builder.h(columnInfo.festiveCelebrateIndex, cachedFestiveCelebrate);
            } else {
                UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo columnInfoUserAdditionalInfo = (UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo) realm.C().f(UserAdditionalInfo.class);
                UserAdditionalInfo cacheUserAdditionalInfo =
                        UserAdditionalInfoRealmProxy.copyOrUpdate(realm, columnInfoUserAdditionalInfo, festiveCelebrateObj, true, cache, flags);
                builder.h(columnInfo.festiveCelebrateIndex, cacheUserAdditionalInfo);
            }
        }
        UserAdditionalInfo photoShootPreferencesObj = newObject.realmGet$photoShootPreferences();
        if (photoShootPreferencesObj == null) {
            builder.g(columnInfo.photoShootPreferencesIndex);
        } else {
            UserAdditionalInfo cachedPhotoShootPreferences = (UserAdditionalInfo) cache.get(photoShootPreferencesObj);
            if (cachedPhotoShootPreferences != null) {
                builder.h(columnInfo.photoShootPreferencesIndex, cachedPhotoShootPreferences);
            } else {
                UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo columnInfoUserAdditionalInfo = (UserAdditionalInfoRealmProxy.UserAdditionalInfoColumnInfo) realm.C().f(UserAdditionalInfo.class);
                UserAdditionalInfo cacheUserAdditionalInfo =
                        UserAdditionalInfoRealmProxy.copyOrUpdate(realm, columnInfoUserAdditionalInfo, photoShootPreferencesObj, true, cache, flags);
                builder.h(columnInfo.photoShootPreferencesIndex, cacheUserAdditionalInfo);
            }
        }
        builder.j(columnInfo.dreamPhotoShootDestinationIndex, newObject.realmGet$dreamPhotoShootDestination());
        builder.j(columnInfo.firstOrderPromoCodeIndex, newObject.realmGet$firstOrderPromoCode());
        builder.j(columnInfo.firstOrderPromoNameIndex, newObject.realmGet$firstOrderPromoName());
        builder.j(columnInfo.firstOrderPromoTypeIndex, newObject.realmGet$firstOrderPromoType());
        builder.j(columnInfo.firstOrderPromoCategoryIndex, newObject.realmGet$firstOrderPromoCategory());
        builder.j(columnInfo.firstOrderPromoMainTagIndex, newObject.realmGet$firstOrderPromoMainTag());
        builder.j(columnInfo.firstOrderPromoSubTagIndex, newObject.realmGet$firstOrderPromoSubTag());
        builder.j(columnInfo.firstOrderDateIndex, newObject.realmGet$firstOrderDate());
        builder.j(columnInfo.firstOrderPackageIndex, newObject.realmGet$firstOrderPackage());
        builder.j(columnInfo.firstOrderOccasionIndex, newObject.realmGet$firstOrderOccasion());
        builder.e(columnInfo.totalPaidOrderIndex, newObject.realmGet$totalPaidOrder());
        builder.e(columnInfo.totalCompletedOrderIndex, newObject.realmGet$totalCompletedOrder());
        builder.e(columnInfo.registrationTenureIndex, newObject.realmGet$registrationTenure());
        builder.j(columnInfo.userCategoryIndex, newObject.realmGet$userCategory());

        // A non-null list is mapped to managed objects in source order, reusing cached ones; a
        // null list is replaced by an empty RealmList, so builder.i always receives a list and
        // never null.
        RealmList<BabyDetail> babiesList = newObject.realmGet$babies();
        if (babiesList != null) {
            RealmList<BabyDetail> babiesManagedCopy = new RealmList<BabyDetail>();
            for (int i = 0; i < babiesList.size(); i++) {
                BabyDetail babiesItem = babiesList.get(i);
                BabyDetail cachebabies = (BabyDetail) cache.get(babiesItem);
                if (cachebabies != null) {
                    babiesManagedCopy.add(cachebabies);
                } else {
                    BabyDetailRealmProxy.BabyDetailColumnInfo columnInfoBabyDetail = (BabyDetailRealmProxy.BabyDetailColumnInfo) realm.C().f(BabyDetail.class);
                    BabyDetail babiesCacheObj = BabyDetailRealmProxy.copyOrUpdate(realm, columnInfoBabyDetail, babiesItem, true, cache, flags);
                    babiesManagedCopy.add(babiesCacheObj);
                }
            }
            builder.i(columnInfo.babiesIndex, babiesManagedCopy);
        } else {
            builder.i(columnInfo.babiesIndex, new RealmList<BabyDetail>());
        }

        // Called once, after every column has been added; the caller gets back realmObject, not a
        // new proxy.
        builder.q();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false, before any getter runs.
     * Otherwise it lists properties in schema order as {name:value} blocks joined by commas inside
     * User = proxy[...]; null strings print as null, links print only their class name or null,
     * and babies prints only its size. Example: a valid row with id 7 starts User =
     * proxy[{id:7},{name:null}, and ends {babies:RealmList<BabyDetail>[0]}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneCode:");
        stringBuilder.append(realmGet$phoneCode() != null ? realmGet$phoneCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nationalityCode:");
        stringBuilder.append(realmGet$nationalityCode() != null ? realmGet$nationalityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePicture:");
        stringBuilder.append(realmGet$profilePicture() != null ? realmGet$profilePicture() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePictureBig:");
        stringBuilder.append(realmGet$profilePictureBig() != null ? realmGet$profilePictureBig() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralText:");
        stringBuilder.append(realmGet$referralText() != null ? realmGet$referralText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralLink:");
        stringBuilder.append(realmGet$referralLink() != null ? realmGet$referralLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralReward:");
        stringBuilder.append(realmGet$referralReward());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitationReward:");
        stringBuilder.append(realmGet$invitationReward());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agreeMarketingPurposes:");
        stringBuilder.append(realmGet$agreeMarketingPurposes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voiceCallLimit:");
        stringBuilder.append(realmGet$voiceCallLimit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomer:");
        stringBuilder.append(realmGet$isCustomer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useZendesk:");
        stringBuilder.append(realmGet$useZendesk());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVerified:");
        stringBuilder.append(realmGet$isVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(realmGet$token() != null ? realmGet$token() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{facebookId:");
        stringBuilder.append(realmGet$facebookId() != null ? realmGet$facebookId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{googleId:");
        stringBuilder.append(realmGet$googleId() != null ? realmGet$googleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referralCode:");
        stringBuilder.append(realmGet$referralCode() != null ? realmGet$referralCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{domicile:");
        stringBuilder.append(realmGet$domicile() != null ? "UserDomicile" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relationshipStatus:");
        stringBuilder.append(realmGet$relationshipStatus() != null ? "UserAdditionalInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{festiveCelebrate:");
        stringBuilder.append(realmGet$festiveCelebrate() != null ? "UserAdditionalInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoShootPreferences:");
        stringBuilder.append(realmGet$photoShootPreferences() != null ? "UserAdditionalInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dreamPhotoShootDestination:");
        stringBuilder.append(realmGet$dreamPhotoShootDestination() != null ? realmGet$dreamPhotoShootDestination() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderPromoCode:");
        stringBuilder.append(realmGet$firstOrderPromoCode() != null ? realmGet$firstOrderPromoCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderPromoName:");
        stringBuilder.append(realmGet$firstOrderPromoName() != null ? realmGet$firstOrderPromoName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderPromoType:");
        stringBuilder.append(realmGet$firstOrderPromoType() != null ? realmGet$firstOrderPromoType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderPromoCategory:");
        stringBuilder.append(realmGet$firstOrderPromoCategory() != null ? realmGet$firstOrderPromoCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderPromoMainTag:");
        stringBuilder.append(realmGet$firstOrderPromoMainTag() != null ? realmGet$firstOrderPromoMainTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderPromoSubTag:");
        stringBuilder.append(realmGet$firstOrderPromoSubTag() != null ? realmGet$firstOrderPromoSubTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderDate:");
        stringBuilder.append(realmGet$firstOrderDate() != null ? realmGet$firstOrderDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderPackage:");
        stringBuilder.append(realmGet$firstOrderPackage() != null ? realmGet$firstOrderPackage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstOrderOccasion:");
        stringBuilder.append(realmGet$firstOrderOccasion() != null ? realmGet$firstOrderOccasion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPaidOrder:");
        stringBuilder.append(realmGet$totalPaidOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalCompletedOrder:");
        stringBuilder.append(realmGet$totalCompletedOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registrationTenure:");
        stringBuilder.append(realmGet$registrationTenure());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userCategory:");
        stringBuilder.append(realmGet$userCategory() != null ? realmGet$userCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{babies:");
        // realmGet$babies builds and caches babiesList on first use, so printing a User can create
        // that list.
        stringBuilder.append("RealmList<BabyDetail>[").append(realmGet$babies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out this proxy's state; the static helpers call a() on any RealmObjectProxy and chain
     * f() and g().V() onto it, as copyOrUpdate, insertOrUpdate and the link setters do.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name from proxyState.g().h().t() and the row key with the
     * 31-multiplier scheme seeded at 17; a null path or name adds 0. The key is folded to int as
     * key ^ (key >>> 32): key 5 gives 5, while key 4294967297 (2^32 + 1) gives 4294967296, whose
     * int cast is 0. equals also compares realm.G() and the version ID, which this hash leaves
     * out, so equal objects always hash alike but equal hashes do not imply equality.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().h().t();
        long rowIndex = proxyState.g().V();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when class, realm path, G() value, version ID from realm.j, table name
     * and row key all match, checked in that order and stopping at the first difference.
     * getClass() is compared exactly, so a plain User or another subclass never equals a proxy.
     * Because the version ID takes part, the same row seen through realms at different versions
     * counts as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserRealmProxy aUser = (UserRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUser.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal, while exactly one null path makes
        // the objects unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.G() != otherRealm.G()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.g().h().t();
        String otherTableName = aUser.proxyState.g().h().t();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().V() != aUser.proxyState.g().V()) return false;

        return true;
    }
}
