/*
 * Binds a MomentDetail object to one row of a Realm table and moves data between such rows and
 * plain MomentDetail objects. The nested a_2 holds the 18 column keys read from the schema, and
 * every instance accessor reads or writes its row through those keys and the per-instance
 * proxyState. A proxy takes its realm, row and column keys from the thread-local
 * BaseRealm.objectContext, so newProxyInstance and copyOrUpdate set that context, construct the
 * proxy and clear it, in that order. The static copyOrUpdate, copy and update turn a plain object
 * graph into managed rows, insertOrUpdate writes rows through native table calls, and
 * createDetachedCopy builds plain objects from rows. All of them pass a cache map down through
 * linked objects, so an object reached a second time is looked up there instead of being written
 * again.
 */
package io.realm;

import com.veldatix.android.data.local.entity.MomentDetail;
import com.veldatix.android.data.local.entity.MomentDetailCover;
import com.veldatix.android.data.local.entity.MomentDetailLimitedOffer;
import com.veldatix.android.data.local.entity.MomentDetailPhoto;
import com.veldatix.android.data.local.entity.PromoBanner;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy subclass of MomentDetail: it overrides every realmGet$/realmSet$ accessor to go through a
 * database row instead of the inherited fields, and its static methods are the entry points for
 * copying, inserting and detaching MomentDetail graphs.
 */
public class v4_2 extends MomentDetail
    implements RealmObjectProxy {

  // Column keys of the MomentDetail table.
  public static final class a_2 extends ColumnInfo {
    /**
     * Each of these 18 fields is filled once by the constructor from the live schema and can be
     * overwritten only through copy; the accessors and static writers use them as column keys,
     * never as positions in the object.
     */
    public long idIndex;
    public long nameIndex;
    public long coverIndex;
    public long coversIndex;
    public long promoBannersIndex;
    public long iconIndex;
    public long descriptionIndex;
    public long shortDescriptionIndex;
    public long shareUrlIndex;
    public long priceIndex;
    public long priceWithoutFlashDiscountIndex;
    public long currencyIndex;
    public long photosIndex;
    public long inputTypeIndex;
    public long slugIndex;
    public long localCurrencyIndex;
    public long localPriceIndex;
    public long limitedOfferIndex;

    /**
     * Resolves every MomentDetail property to its column key by asking the schema for the
     * "MomentDetail" object info, so the keys follow the schema actually opened rather than any
     * fixed order.
     */
    public a_2(OsSchemaInfo schemaInfo) {
      // Eighteen is the number of addColumnDetails calls below and also the property count given
      // to the schema builder in createExpectedObjectSchemaInfo; adding a property means raising
      // all three together.
      super(18);
      // The lookup name must match the class name used in createExpectedObjectSchemaInfo, or every
      // addColumnDetails call below resolves against a different table.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MomentDetail");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
      this.coverIndex = addColumnDetails("cover", "cover", objectSchemaInfo);
      this.coversIndex = addColumnDetails("covers", "covers", objectSchemaInfo);
      this.promoBannersIndex = addColumnDetails("promoBanners", "promoBanners", objectSchemaInfo);
      this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
      this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
      this.shortDescriptionIndex = addColumnDetails("shortDescription", "shortDescription", objectSchemaInfo);
      this.shareUrlIndex = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
      this.priceIndex = addColumnDetails("price", "price", objectSchemaInfo);
      this.priceWithoutFlashDiscountIndex = addColumnDetails("priceWithoutFlashDiscount", "priceWithoutFlashDiscount", objectSchemaInfo);
      this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
      this.photosIndex = addColumnDetails("photos", "photos", objectSchemaInfo);
      this.inputTypeIndex = addColumnDetails("inputType", "inputType", objectSchemaInfo);
      this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
      this.localCurrencyIndex = addColumnDetails("localCurrency", "localCurrency", objectSchemaInfo);
      this.localPriceIndex = addColumnDetails("localPrice", "localPrice", objectSchemaInfo);
      this.limitedOfferIndex = addColumnDetails("limitedOffer", "limitedOffer", objectSchemaInfo);
    }

    /**
     * Overwrites every key in rawDst with the one in rawSrc; both arguments are cast to a_2, so
     * passing column info of another class fails with ClassCastException before any key is copied.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.coverIndex = src.coverIndex;
      dst.coversIndex = src.coversIndex;
      dst.promoBannersIndex = src.promoBannersIndex;
      dst.iconIndex = src.iconIndex;
      dst.descriptionIndex = src.descriptionIndex;
      dst.shortDescriptionIndex = src.shortDescriptionIndex;
      dst.shareUrlIndex = src.shareUrlIndex;
      dst.priceIndex = src.priceIndex;
      dst.priceWithoutFlashDiscountIndex = src.priceWithoutFlashDiscountIndex;
      dst.currencyIndex = src.currencyIndex;
      dst.photosIndex = src.photosIndex;
      dst.inputTypeIndex = src.inputTypeIndex;
      dst.slugIndex = src.slugIndex;
      dst.localCurrencyIndex = src.localCurrencyIndex;
      dst.localPriceIndex = src.localPriceIndex;
      dst.limitedOfferIndex = src.limitedOfferIndex;
    }
  }

  /**
   * Set by realm$injectObjectContext from the thread-local context; every getter and setter
   * indexes the row with these keys, so it must be set before any accessor runs.
   */
  public a_2 columnInfo;
  /**
   * Holds the realm and row this proxy is bound to; it stays null until realm$injectObjectContext
   * runs, and that method uses the null check to run only once per instance.
   */
  public ProxyState<MomentDetail> proxyState;
  /**
   * Lazily built view of the covers link list; realmGet$covers fills it on first call and returns
   * the same RealmList afterwards, so callers share one instance per proxy.
   */
  public RealmList<MomentDetailCover> coversRealmList;
  /**
   * Lazily built view of the promoBanners link list, cached by realmGet$promoBanners in the same
   * way as coversRealmList.
   */
  public RealmList<PromoBanner> promoBannersRealmList;
  /**
   * Lazily built view of the photos link list, cached by realmGet$photos in the same way as
   * coversRealmList.
   */
  public RealmList<MomentDetailPhoto> photosRealmList;

  /**
   * Built once when the class is initialised and handed out unchanged by
   * getExpectedObjectSchemaInfo, so every caller sees the same schema object.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  public v4_2() {
    proxyState.p();
  }

  /**
   * Copies realm, row, column info, the default-value flag and the excluded field names out of
   * BaseRealm.objectContext into this proxy; it relies on a caller having called objectContext.set
   * on this thread first, as newProxyInstance and copyOrUpdate do.
   */
  @Override
  public void realm$injectObjectContext() {
    // A proxy already bound keeps its binding; a second call must not re-read the context, which
    // by then may describe some other row or may have been cleared.
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast requires the context to carry MomentDetail column info; newProxyInstance fetches it
    // with getColumnInfo(MomentDetail.class) and copyOrUpdate passes its own a_2 argument.
    this.columnInfo = (a_2) context.getColumnInfo();
    this.proxyState = new ProxyState<MomentDetail>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.s(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.getRealm$realm().f();
    // The stored integer comes back through an (int) cast, so if the column holds a value wider
    // than int only its low 32 bits survive: 2147483648 would read back as -2147483648.
    return (int) proxyState.getRow$realm().H(columnInfo.idIndex);
  }

  /**
   * The primary key is write-once: in the proxyState.i() case the call is dropped silently, and in
   * every other case it ends in a RealmException, so a new id must go in through copy, update or
   * insertOrUpdate, which place it when the row is built or found.
   */
  @Override
  public void realmSet$id(int value) {
    if (proxyState.i()) {
      // default value of the primary key is always ignored.
      return;
    }

    // This is a primary key property, and cannot be altered after the object has been created.
    proxyState.getRealm$realm().f();
    // This throw runs after the realm check on the preceding call, so any exception that check
    // raises takes precedence over this message.
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$name() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.nameIndex);
  }

  /**
   * Two paths write the string: when proxyState.i() is true the value goes through the table with
   * the row key and a trailing true flag, and only if proxyState.d() also holds; otherwise the
   * realm is checked and the row itself is written. Both paths reject null, matching the required
   * flag given to "name" in the schema.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // The null check comes after the proxyState.d() test, so when that test fails a null is
      // ignored rather than rejected.
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      // Writing through getTable with row.V() as the row key is what separates this path from the
      // plain row write at the end of the method.
      row.getTable().setString(columnInfo.nameIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$cover() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.coverIndex);
  }

  /**
   * Same two-path write as realmSet$name, applied to the cover column; null is rejected on both
   * paths because "cover" is declared required.
   */
  @Override
  public void realmSet$cover(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
      }
      row.getTable().setString(columnInfo.coverIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'cover' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.coverIndex, value);
  }

  /**
   * Returns a RealmList backed by the row's covers link list; because it is cached, later changes
   * made through the returned list are visible through every later call on this proxy.
   */
  @Override
  public RealmList<MomentDetailCover> realmGet$covers() {
    proxyState.getRealm$realm().f();
    // use the cached value if available
    if (coversRealmList != null) {
      return coversRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.coversIndex);
      // The list is bound to this proxy's realm, so its elements are read through that realm; a
      // proxy re-bound to another row would need this cache cleared, which nothing here does.
      coversRealmList = new RealmList<MomentDetailCover>(MomentDetailCover.class, osList, proxyState.getRealm$realm());
      return coversRealmList;
    }
  }

  /**
   * Replaces the covers links of this row with the given list. In the proxyState.i() case, unless
   * d() is false or "covers" is in the excluded fields, unmanaged elements are first swapped for
   * the results of realm.n0; that branch then falls through to the common write below rather than
   * returning.
   */
  @Override
  public void realmSet$covers(RealmList<MomentDetailCover> value) {
    int i;
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // Field names in the excluded set leave the existing links untouched; the check uses the
      // exact string "covers", so renaming the property must also change this literal.
      if (proxyState.getExcludeFields$realm().contains("covers")) {
        return;
      }
      // A list for which value.t() is true is used as it is; otherwise a fresh RealmList is built
      // in the same order, so the caller's list object is never modified.
      if (value != null && !value.t()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<MomentDetailCover> original = value;
        value = new RealmList<MomentDetailCover>();
        for (MomentDetailCover item : original) {
          // Null entries and already managed items are kept as they are; only unmanaged items pass
          // through realm.n0, so a list of [managed A, null, plain B] becomes [A, null, result of
          // n0(B)].
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.n0(item));
          }
        }
      }
    }

    // From here on both paths share the write: the realm is checked, then the current link list of
    // this row is fetched by column key.
    proxyState.getRealm$realm().f();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.coversIndex);
    // Equal sizes mean each position is overwritten with U; any other size, including a null
    // value, goes through J first and then appends. Example: 3 stored links and a new list of 3
    // give three U calls at 0, 1 and 2, while a new list of 2 gives J and then two k calls.
    if (value != null && value.size() == osList.X()) {
      // Lists of equal length are updated element by element.
      int objects = value.size();
      for (i = 0; i < objects; i++) {
        MomentDetailCover linkedObject = value.get(i);
        // Each element is validated before its row key is read, and the element must be a
        // RealmObjectProxy for the cast that follows; a null element reaches checkValidObject
        // unchanged.
        proxyState.checkValidObject(linkedObject);
        osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().V());
      }
    } else {
      // J runs before the null check below, so passing null still leaves the list as J made it
      // rather than returning early with the old links.
      osList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (i = 0; i < objects; i++) {
        MomentDetailCover linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().V());
      }
    }
  }

  @Override
  public RealmList<PromoBanner> realmGet$promoBanners() {
    proxyState.getRealm$realm().f();
    // use the cached value if available
    if (promoBannersRealmList != null) {
      return promoBannersRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promoBannersIndex);
      promoBannersRealmList = new RealmList<PromoBanner>(PromoBanner.class, osList, proxyState.getRealm$realm());
      return promoBannersRealmList;
    }
  }

  /**
   * Same replace logic as realmSet$covers for the promoBanners column, with the same size-based
   * choice between overwriting by position and J followed by appends.
   */
  @Override
  public void realmSet$promoBanners(RealmList<PromoBanner> value) {
    int i;
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("promoBanners")) {
        return;
      }
      // Unmanaged banners here pass through realm.l0, while covers and photos use realm.n0; keep
      // the pairing per element type when editing this block.
      if (value != null && !value.t()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<PromoBanner> original = value;
        value = new RealmList<PromoBanner>();
        for (PromoBanner item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.l0(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().f();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.promoBannersIndex);
    // The in-place branch needs the new list to be non-null and exactly as long as the stored one;
    // for example 4 stored banners and 4 new ones keep the call count at four U calls with no J.
    if (value != null && value.size() == osList.X()) {
      // Lists of equal length are updated element by element.
      int objects = value.size();
      for (i = 0; i < objects; i++) {
        PromoBanner linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().V());
      }
    } else {
      osList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (i = 0; i < objects; i++) {
        PromoBanner linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().V());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$icon() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.iconIndex);
  }

  /**
   * Same two-path string write as realmSet$name for the icon column, with null rejected on both
   * paths.
   */
  @Override
  public void realmSet$icon(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
      }
      row.getTable().setString(columnInfo.iconIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.iconIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.descriptionIndex);
  }

  /**
   * Same two-path string write for the description column; the IllegalArgumentException message
   * names the field so callers can tell which required column was null.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
      }
      row.getTable().setString(columnInfo.descriptionIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$shortDescription() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.shortDescriptionIndex);
  }

  /**
   * Same two-path string write for shortDescription; the column is separate from description and
   * neither setter touches the other.
   */
  @Override
  public void realmSet$shortDescription(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
      }
      row.getTable().setString(columnInfo.shortDescriptionIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'shortDescription' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.shortDescriptionIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$shareUrl() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.shareUrlIndex);
  }

  /**
   * Same two-path string write for shareUrl, which the schema also declares required.
   */
  @Override
  public void realmSet$shareUrl(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'shareUrl' to null.");
      }
      row.getTable().setString(columnInfo.shareUrlIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'shareUrl' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$price() {
    proxyState.getRealm$realm().f();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
  }

  /**
   * Primitive double, so unlike the string setters there is no null case; both paths write the
   * value as given, including NaN or negative numbers, since nothing here checks the range.
   */
  @Override
  public void realmSet$price(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.priceIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setDouble(columnInfo.priceIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$priceWithoutFlashDiscount() {
    proxyState.getRealm$realm().f();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.priceWithoutFlashDiscountIndex);
  }

  /**
   * Same as realmSet$price for the priceWithoutFlashDiscount column; the two prices are stored
   * independently and nothing here relates one to the other.
   */
  @Override
  public void realmSet$priceWithoutFlashDiscount(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.priceWithoutFlashDiscountIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setDouble(columnInfo.priceWithoutFlashDiscountIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$currency() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.currencyIndex);
  }

  /**
   * Same two-path string write for currency, with null rejected on both paths.
   */
  @Override
  public void realmSet$currency(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
      }
      row.getTable().setString(columnInfo.currencyIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
  }

  /**
   * Returns the cached photos list view, building and caching it on first call exactly as
   * realmGet$covers does.
   */
  @Override
  public RealmList<MomentDetailPhoto> realmGet$photos() {
    proxyState.getRealm$realm().f();
    // use the cached value if available
    if (photosRealmList != null) {
      return photosRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosIndex);
      photosRealmList = new RealmList<MomentDetailPhoto>(MomentDetailPhoto.class, osList, proxyState.getRealm$realm());
      return photosRealmList;
    }
  }

  /**
   * Same replace logic as realmSet$covers for photos, including the n0 conversion of unmanaged
   * items and the size-based choice between U and J plus k.
   */
  @Override
  public void realmSet$photos(RealmList<MomentDetailPhoto> value) {
    int i;
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("photos")) {
        return;
      }
      if (value != null && !value.t()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<MomentDetailPhoto> original = value;
        value = new RealmList<MomentDetailPhoto>();
        for (MomentDetailPhoto item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.n0(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().f();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosIndex);
    // With 2 stored photos and a new list of 5, sizes differ, so J runs and then five k calls
    // append the new row keys in order.
    if (value != null && value.size() == osList.X()) {
      // Lists of equal length are updated element by element.
      int objects = value.size();
      for (i = 0; i < objects; i++) {
        MomentDetailPhoto linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.U(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().V());
      }
    } else {
      osList.J();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (i = 0; i < objects; i++) {
        MomentDetailPhoto linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().V());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$inputType() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.inputTypeIndex);
  }

  /**
   * Same two-path string write for inputType, with null rejected on both paths.
   */
  @Override
  public void realmSet$inputType(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'inputType' to null.");
      }
      row.getTable().setString(columnInfo.inputTypeIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'inputType' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.inputTypeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$slug() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.slugIndex);
  }

  /**
   * Same two-path string write for slug, with null rejected on both paths.
   */
  @Override
  public void realmSet$slug(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
      }
      row.getTable().setString(columnInfo.slugIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'slug' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$localCurrency() {
    proxyState.getRealm$realm().f();
    return (java.lang.String) proxyState.getRow$realm().Q(columnInfo.localCurrencyIndex);
  }

  /**
   * Same two-path string write for localCurrency; it is kept apart from currency and neither
   * setter updates the other.
   */
  @Override
  public void realmSet$localCurrency(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'localCurrency' to null.");
      }
      row.getTable().setString(columnInfo.localCurrencyIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'localCurrency' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.localCurrencyIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public double realmGet$localPrice() {
    proxyState.getRealm$realm().f();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.localPriceIndex);
  }

  /**
   * Same double write as realmSet$price for localPrice; no conversion from price happens here.
   */
  @Override
  public void realmSet$localPrice(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.localPriceIndex, row.V(), value, true);
      return;
    }
    proxyState.getRealm$realm().f();
    proxyState.getRow$realm().setDouble(columnInfo.localPriceIndex, value);
  }

  /**
   * A single optional link: a true result from P on the link column means no target and gives
   * null; otherwise the linked row key from w is fetched through the realm. No field caches the
   * result, so each call asks the realm again.
   */
  @Override
  public MomentDetailLimitedOffer realmGet$limitedOffer() {
    proxyState.getRealm$realm().f();
    if (proxyState.getRow$realm().P(columnInfo.limitedOfferIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(MomentDetailLimitedOffer.class, proxyState.getRow$realm().w(columnInfo.limitedOfferIndex), false, Collections.<String>emptyList());
  }

  /**
   * Sets or clears the limitedOffer link. Unlike the list setters, the proxyState.i() branch
   * writes by itself and returns, so the realm check and row write at the end run only in the
   * other case.
   */
  @Override
  public void realmSet$limitedOffer(MomentDetailLimitedOffer value) {
    // The realm is cast to Realm on every call, before either branch, because the first branch may
    // need it for realm.n0.
    final Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("limitedOffer")) {
        return;
      }
      // An unmanaged offer is swapped for the result of realm.n0 before linking; an already
      // managed one is linked directly after checkValidObject.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.n0(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // A null value is passed to M on the row with only the column key, the same call the
        // second branch makes for null.
        row.M(columnInfo.limitedOfferIndex);
      } else {
        proxyState.checkValidObject(value);
        // The link is written through the table with this row's key, the target's row key and a
        // trailing true flag, mirroring how the first branch of the string setters writes.
        row.getTable().M(columnInfo.limitedOfferIndex, row.V(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().V(), true);
      }
      return;
    }
    proxyState.getRealm$realm().f();
    // Null is allowed here, unlike the string fields: it goes to M on the row and returns before
    // checkValidObject, which a non-null value must pass.
    if (value == null) {
      proxyState.getRow$realm().M(columnInfo.limitedOfferIndex);
      return;
    }
    proxyState.checkValidObject(value);
    // Only a proxy can be linked on this path; its row key becomes the stored link target.
    proxyState.getRow$realm().l(columnInfo.limitedOfferIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().V());
  }

  /**
   * Declares the table this proxy expects, in the same order as the a_2 keys. For plain properties
   * the three booleans after the type are primary key, indexed and required; "id" is the only
   * property with the first set, which matches idIndex being used as the primary-key column by
   * copyOrUpdate and insertOrUpdate.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The class name passed here must equal the one a_2 looks up, and 18 must equal the number of
    // properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MomentDetail", false, 18, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "cover", RealmFieldType.STRING, false, false, true);
    // Link lists name their target class by string; "MomentDetailCover", "PromoBanner" and
    // "MomentDetailPhoto" must match those classes' own schema names for the links to resolve.
    builder.addPersistedLinkProperty("", "covers", RealmFieldType.LIST, "MomentDetailCover");
    builder.addPersistedLinkProperty("", "promoBanners", RealmFieldType.LIST, "PromoBanner");
    builder.addPersistedProperty("", "icon", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "shortDescription", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "priceWithoutFlashDiscount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "currency", RealmFieldType.STRING, false, false, true);
    builder.addPersistedLinkProperty("", "photos", RealmFieldType.LIST, "MomentDetailPhoto");
    builder.addPersistedProperty("", "inputType", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "slug", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "localCurrency", RealmFieldType.STRING, false, false, true);
    builder.addPersistedProperty("", "localPrice", RealmFieldType.DOUBLE, false, false, true);
    // limitedOffer is declared OBJECT rather than LIST, which is why its accessors deal with one
    // row key that may be absent instead of a list.
    builder.addPersistedLinkProperty("", "limitedOffer", RealmFieldType.OBJECT, "MomentDetailLimitedOffer");
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Returns a fresh a_2 each call, so the keys reflect the schemaInfo passed in at that moment.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  // Wraps the given row in a new proxy bound to the given realm.
  public static v4_2 newProxyInstance(BaseRealm realm, Row row) {
    // The context is thread-local; setting it immediately before the constructor is how the new
    // proxy learns its row, since the constructor takes no arguments.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false flag and empty excluded list mean the new proxy starts with no excluded fields, so
    // setters that check exclusions will write every field.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MomentDetail.class), false, Collections.<String>emptyList());
    v4_2 obj = new v4_2();
    // Clearing right after construction keeps a later proxy built on this thread from being bound
    // to the same row by mistake.
    objectContext.clear();
    return obj;
  }

  /**
   * Entry point for saving one MomentDetail: returns the object itself if it already lives in this
   * realm, a previously produced proxy if the cache has one, and otherwise updates the existing
   * row with the same id when update is true and such a row exists, or copies into a new row.
   */
  public static MomentDetail copyOrUpdate(Realm realm, a_2 columnInfo, MomentDetail object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Frozen proxies skip this shortcut and are copied like plain objects, as are proxies whose
    // realm is null.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        // A proxy from the same path but another thread is refused outright rather than copied, so
        // this check must come before the path comparison.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same path means the object already belongs to this realm, so it is
        // returned with no writes and nothing is added to the cache.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already made during this call tree, so a graph
    // where two moments share a child, or where links loop back, does not produce duplicates.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MomentDetail) cachedRealmObject;
    }

    v4_2 realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(MomentDetail.class);
      long pkColumnIndex = columnInfo.idIndex;
      // The lookup uses the id read from the source object; for example update=true with id 7
      // present finds that row and goes to update, while id 7 absent turns canUpdate off and falls
      // back to copy.
      long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The proxy for the found row is built under the same set, construct, clear sequence as
          // newProxyInstance, here inside try so the context is cleared even if construction
          // fails.
          objectContext.set(realm, table.w(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new v4_2();
          // The proxy is cached before update runs, so children that link back to this source
          // object resolve to this row instead of starting another copy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // copy still receives the original update flag, so even when this object gets a new row its
    // children may be matched by key and updated.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row for newObject and then fills its links. Scalar fields go in through the
   * builder first; lists and the limitedOffer link can only be set once this row exists, so they
   * are written afterwards through the new proxy.
   */
  public static MomentDetail copy(Realm realm, a_2 columnInfo, MomentDetail newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cache hit means this source object was already copied in the current call tree and the
    // earlier proxy is returned untouched.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MomentDetail) cachedRealmObject;
    } else {
      Table table = realm.getTable(MomentDetail.class);
      // The flags given to the builder come from the caller unchanged and apply to every scalar
      // column added below.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
      builder.addString(columnInfo.nameIndex, newObject.realmGet$name());
      builder.addString(columnInfo.coverIndex, newObject.realmGet$cover());
      builder.addString(columnInfo.iconIndex, newObject.realmGet$icon());
      builder.addString(columnInfo.descriptionIndex, newObject.realmGet$description());
      builder.addString(columnInfo.shortDescriptionIndex, newObject.realmGet$shortDescription());
      builder.addString(columnInfo.shareUrlIndex, newObject.realmGet$shareUrl());
      builder.addDouble(columnInfo.priceIndex, newObject.realmGet$price());
      builder.addDouble(columnInfo.priceWithoutFlashDiscountIndex, newObject.realmGet$priceWithoutFlashDiscount());
      builder.addString(columnInfo.currencyIndex, newObject.realmGet$currency());
      builder.addString(columnInfo.inputTypeIndex, newObject.realmGet$inputType());
      builder.addString(columnInfo.slugIndex, newObject.realmGet$slug());
      builder.addString(columnInfo.localCurrencyIndex, newObject.realmGet$localCurrency());
      builder.addDouble(columnInfo.localPriceIndex, newObject.realmGet$localPrice());

      // Plain fields go in with the new row; lists and links are filled in afterwards.
      v4_2 realmObject = newProxyInstance(realm, builder.createNewObject());
      // Caching before the link loops lets any child that refers back to newObject reuse this
      // proxy instead of recursing forever.
      cache.put(newObject, (RealmObjectProxy) realmObject);

      // A null source list is skipped entirely, leaving the new row's list as created; a non-null
      // one, even empty, is cleared and refilled.
      RealmList<MomentDetailCover> coversList = newObject.realmGet$covers();
      if (coversList != null) {
        RealmList<MomentDetailCover> coversRealmList = realmObject.realmGet$covers();
        coversRealmList.clear();
        for (int i = 0; i < coversList.size(); i++) {
          MomentDetailCover coversItem = coversList.get(i);
          // Items already handled in this call tree are reused; the others are passed with the
          // same update flag and flags to p4_2.copyOrUpdate, using MomentDetailCover column info
          // from the schema.
          MomentDetailCover cachecovers = (MomentDetailCover) cache.get(coversItem);
          if (cachecovers != null) {
            coversRealmList.add(cachecovers);
          } else {
            coversRealmList.add(p4_2.copyOrUpdate(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailCover.class), coversItem, update, cache, flags));
          }
        }
      }

      RealmList<PromoBanner> promoBannersList = newObject.realmGet$promoBanners();
      if (promoBannersList != null) {
        RealmList<PromoBanner> promoBannersRealmList = realmObject.realmGet$promoBanners();
        promoBannersRealmList.clear();
        for (int i = 0; i < promoBannersList.size(); i++) {
          PromoBanner promoBannersItem = promoBannersList.get(i);
          PromoBanner cachepromoBanners = (PromoBanner) cache.get(promoBannersItem);
          if (cachepromoBanners != null) {
            promoBannersRealmList.add(cachepromoBanners);
          } else {
            // Banner items not yet in the cache go to f7_2.copyOrUpdate with PromoBanner column
            // info, keeping the list order of the source.
            promoBannersRealmList.add(f7_2.copyOrUpdate(realm, (f7_2.a_2) realm.getSchema().getColumnInfo(PromoBanner.class), promoBannersItem, update, cache, flags));
          }
        }
      }

      RealmList<MomentDetailPhoto> photosList = newObject.realmGet$photos();
      if (photosList != null) {
        RealmList<MomentDetailPhoto> photosRealmList = realmObject.realmGet$photos();
        photosRealmList.clear();
        for (int i = 0; i < photosList.size(); i++) {
          MomentDetailPhoto photosItem = photosList.get(i);
          MomentDetailPhoto cachephotos = (MomentDetailPhoto) cache.get(photosItem);
          if (cachephotos != null) {
            photosRealmList.add(cachephotos);
          } else {
            // Photo items not yet in the cache go to t4_2.copyOrUpdate with MomentDetailPhoto
            // column info.
            photosRealmList.add(t4_2.copyOrUpdate(realm, (t4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailPhoto.class), photosItem, update, cache, flags));
          }
        }
      }

      // The link is always written, as null when the source has none, so the result of this method
      // never keeps an earlier link.
      MomentDetailLimitedOffer limitedOfferObj = newObject.realmGet$limitedOffer();
      if (limitedOfferObj == null) {
        realmObject.realmSet$limitedOffer(null);
      } else {
        MomentDetailLimitedOffer cachelimitedOffer = (MomentDetailLimitedOffer) cache.get(limitedOfferObj);
        if (cachelimitedOffer != null) {
          realmObject.realmSet$limitedOffer(cachelimitedOffer);
        } else {
          // An uncached offer is saved through r4_2.copyOrUpdate and the returned object is
          // linked.
          realmObject.realmSet$limitedOffer(r4_2.copyOrUpdate(realm, (r4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailLimitedOffer.class), limitedOfferObj, update, cache, flags));
        }
      }
      return realmObject;
    }
  }

  /**
   * Writes one object with native table calls and returns its row key. A proxy already in this
   * realm and not frozen short-cuts to its own row key; otherwise the row with the same id is
   * reused or created, and every column and link of it is overwritten from the object.
   */
  public static long insertOrUpdate(Realm realm, MomentDetail object,
      Map<RealmModel, Long> cache) {
    // The shortcut returns without writing and without adding the object to the cache, unlike the
    // bulk variant, which caches the row key before skipping.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().V();
    }
    Table table = realm.getTable(MomentDetail.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MomentDetail.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      // realmGet$id returns int, so primaryKeyValue is always a boxed Integer and the lookup by id
      // always runs.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      // A missing id gets a fresh row created with that key; an existing one is overwritten in
      // place, which is what makes this method an upsert.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // The row key is cached before any links are followed, so a child that links back to this
    // object gets this key from the cache.
    cache.put(object, rowIndex);
    String realmGet$name = object.realmGet$name();
    // Nulls are written with nativeSetNull rather than rejected as in the instance setters; the
    // trailing false is passed on every write in this method.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$cover = object.realmGet$cover();
    if (realmGet$cover != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
    }

    // A fresh OsList over the row's covers column; its length decides the same choice as in the
    // setters between overwriting by position with U and J followed by appends with k.
    OsList coversOsList = new OsList(table.w(rowIndex), columnInfo.coversIndex);
    RealmList<MomentDetailCover> coversList = object.realmGet$covers();
    if (coversList != null && coversList.size() == coversOsList.X()) {
      // Lists of equal length are updated element by element.
      int objectCount = coversList.size();
      for (int i = 0; i < objectCount; i++) {
        MomentDetailCover coversItem = coversList.get(i);
        // Each cover is written first if it is not yet cached; p4_2.insertOrUpdate returns the row
        // key that goes into the list.
        Long cacheItemIndexcovers = cache.get(coversItem);
        if (cacheItemIndexcovers == null) {
          cacheItemIndexcovers = p4_2.insertOrUpdate(realm, coversItem, cache);
        }
        coversOsList.U(i, cacheItemIndexcovers);
      }
    } else {
      // J runs even when the source list is null, and then nothing is appended.
      coversOsList.J();
      if (coversList != null) {
        for (MomentDetailCover coversItem : coversList) {
          Long cacheItemIndexcovers = cache.get(coversItem);
          if (cacheItemIndexcovers == null) {
            cacheItemIndexcovers = p4_2.insertOrUpdate(realm, coversItem, cache);
          }
          coversOsList.k(cacheItemIndexcovers);
        }
      }
    }

    OsList promoBannersOsList = new OsList(table.w(rowIndex), columnInfo.promoBannersIndex);
    RealmList<PromoBanner> promoBannersList = object.realmGet$promoBanners();
    if (promoBannersList != null && promoBannersList.size() == promoBannersOsList.X()) {
      // Lists of equal length are updated element by element.
      int objectCount = promoBannersList.size();
      for (int i = 0; i < objectCount; i++) {
        PromoBanner promoBannersItem = promoBannersList.get(i);
        Long cacheItemIndexpromoBanners = cache.get(promoBannersItem);
        if (cacheItemIndexpromoBanners == null) {
          cacheItemIndexpromoBanners = f7_2.insertOrUpdate(realm, promoBannersItem, cache);
        }
        promoBannersOsList.U(i, cacheItemIndexpromoBanners);
      }
    } else {
      promoBannersOsList.J();
      if (promoBannersList != null) {
        for (PromoBanner promoBannersItem : promoBannersList) {
          Long cacheItemIndexpromoBanners = cache.get(promoBannersItem);
          if (cacheItemIndexpromoBanners == null) {
            cacheItemIndexpromoBanners = f7_2.insertOrUpdate(realm, promoBannersItem, cache);
          }
          promoBannersOsList.k(cacheItemIndexpromoBanners);
        }
      }
    }

    String realmGet$icon = object.realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
    }
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$shortDescription = object.realmGet$shortDescription();
    if (realmGet$shortDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
    }
    String realmGet$shareUrl = object.realmGet$shareUrl();
    if (realmGet$shareUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
    }
    // Doubles have no null case and are written as is.
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceWithoutFlashDiscountIndex, rowIndex, object.realmGet$priceWithoutFlashDiscount(), false);
    String realmGet$currency = object.realmGet$currency();
    if (realmGet$currency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
    }

    OsList photosOsList = new OsList(table.w(rowIndex), columnInfo.photosIndex);
    RealmList<MomentDetailPhoto> photosList = object.realmGet$photos();
    if (photosList != null && photosList.size() == photosOsList.X()) {
      // Lists of equal length are updated element by element.
      int objectCount = photosList.size();
      for (int i = 0; i < objectCount; i++) {
        MomentDetailPhoto photosItem = photosList.get(i);
        Long cacheItemIndexphotos = cache.get(photosItem);
        if (cacheItemIndexphotos == null) {
          cacheItemIndexphotos = t4_2.insertOrUpdate(realm, photosItem, cache);
        }
        photosOsList.U(i, cacheItemIndexphotos);
      }
    } else {
      photosOsList.J();
      if (photosList != null) {
        for (MomentDetailPhoto photosItem : photosList) {
          Long cacheItemIndexphotos = cache.get(photosItem);
          if (cacheItemIndexphotos == null) {
            cacheItemIndexphotos = t4_2.insertOrUpdate(realm, photosItem, cache);
          }
          photosOsList.k(cacheItemIndexphotos);
        }
      }
    }

    String realmGet$inputType = object.realmGet$inputType();
    if (realmGet$inputType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, realmGet$inputType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, false);
    }
    String realmGet$slug = object.realmGet$slug();
    if (realmGet$slug != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
    }
    String realmGet$localCurrency = object.realmGet$localCurrency();
    if (realmGet$localCurrency != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.localCurrencyIndex, rowIndex, realmGet$localCurrency, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.localCurrencyIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.localPriceIndex, rowIndex, object.realmGet$localPrice(), false);

    // Present offers are written through r4_2.insertOrUpdate if not already cached and then linked
    // by row key; a null offer removes any existing link with nativeNullifyLink.
    MomentDetailLimitedOffer limitedOfferObj = object.realmGet$limitedOffer();
    if (limitedOfferObj != null) {
      Long cachelimitedOffer = cache.get(limitedOfferObj);
      if (cachelimitedOffer == null) {
        cachelimitedOffer = r4_2.insertOrUpdate(realm, limitedOfferObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.limitedOfferIndex, rowIndex, cachelimitedOffer, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.limitedOfferIndex, rowIndex);
    }
    // The returned key is the same one stored in the cache for this object, so callers and the
    // cache agree.
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate that writes every MomentDetail from the iterator and reports row
   * keys only through the cache. Table, native pointer and column info are looked up once before
   * the loop.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(MomentDetail.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(MomentDetail.class);
    long pkColumnIndex = columnInfo.idIndex;
    MomentDetail object = null;
    while (objects.hasNext()) {
      object = (MomentDetail) objects.next();
      // Objects already in the cache, whether written earlier in this loop or reached as a child
      // of another object, are skipped, so a duplicate in the iterator is written once.
      if(!cache.containsKey(object)) {
        // A non-frozen proxy of this realm gets its own row key cached and is skipped without
        // writes, unlike the single-object form, which does not cache it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().V());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        }
        // From here each object goes through the same steps as the single-object insertOrUpdate:
        // find or create by id, cache the row key, then overwrite every column and link.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$cover = object.realmGet$cover();
        if (realmGet$cover != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.coverIndex, rowIndex, realmGet$cover, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.coverIndex, rowIndex, false);
        }

        OsList coversOsList = new OsList(table.w(rowIndex), columnInfo.coversIndex);
        RealmList<MomentDetailCover> coversList = object.realmGet$covers();
        // Covers follow the single-object rules: equal lengths overwrite each position, other
        // lengths call J and append.
        if (coversList != null && coversList.size() == coversOsList.X()) {
          // Lists of equal length are updated element by element.
          int objectCount = coversList.size();
          for (int i = 0; i < objectCount; i++) {
            MomentDetailCover coversItem = coversList.get(i);
            Long cacheItemIndexcovers = cache.get(coversItem);
            if (cacheItemIndexcovers == null) {
              cacheItemIndexcovers = p4_2.insertOrUpdate(realm, coversItem, cache);
            }
            coversOsList.U(i, cacheItemIndexcovers);
          }
        } else {
          coversOsList.J();
          if (coversList != null) {
            for (MomentDetailCover coversItem : coversList) {
              Long cacheItemIndexcovers = cache.get(coversItem);
              if (cacheItemIndexcovers == null) {
                cacheItemIndexcovers = p4_2.insertOrUpdate(realm, coversItem, cache);
              }
              coversOsList.k(cacheItemIndexcovers);
            }
          }
        }

        OsList promoBannersOsList = new OsList(table.w(rowIndex), columnInfo.promoBannersIndex);
        RealmList<PromoBanner> promoBannersList = object.realmGet$promoBanners();
        if (promoBannersList != null && promoBannersList.size() == promoBannersOsList.X()) {
          // Lists of equal length are updated element by element.
          int objectCount = promoBannersList.size();
          for (int i = 0; i < objectCount; i++) {
            PromoBanner promoBannersItem = promoBannersList.get(i);
            Long cacheItemIndexpromoBanners = cache.get(promoBannersItem);
            if (cacheItemIndexpromoBanners == null) {
              cacheItemIndexpromoBanners = f7_2.insertOrUpdate(realm, promoBannersItem, cache);
            }
            promoBannersOsList.U(i, cacheItemIndexpromoBanners);
          }
        } else {
          promoBannersOsList.J();
          if (promoBannersList != null) {
            for (PromoBanner promoBannersItem : promoBannersList) {
              Long cacheItemIndexpromoBanners = cache.get(promoBannersItem);
              if (cacheItemIndexpromoBanners == null) {
                cacheItemIndexpromoBanners = f7_2.insertOrUpdate(realm, promoBannersItem, cache);
              }
              promoBannersOsList.k(cacheItemIndexpromoBanners);
            }
          }
        }

        String realmGet$icon = object.realmGet$icon();
        if (realmGet$icon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$icon, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$shortDescription = object.realmGet$shortDescription();
        if (realmGet$shortDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, realmGet$shortDescription, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shortDescriptionIndex, rowIndex, false);
        }
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceWithoutFlashDiscountIndex, rowIndex, object.realmGet$priceWithoutFlashDiscount(), false);
        String realmGet$currency = object.realmGet$currency();
        if (realmGet$currency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }

        OsList photosOsList = new OsList(table.w(rowIndex), columnInfo.photosIndex);
        RealmList<MomentDetailPhoto> photosList = object.realmGet$photos();
        if (photosList != null && photosList.size() == photosOsList.X()) {
          // Lists of equal length are updated element by element.
          int objectCount = photosList.size();
          for (int i = 0; i < objectCount; i++) {
            MomentDetailPhoto photosItem = photosList.get(i);
            Long cacheItemIndexphotos = cache.get(photosItem);
            if (cacheItemIndexphotos == null) {
              cacheItemIndexphotos = t4_2.insertOrUpdate(realm, photosItem, cache);
            }
            photosOsList.U(i, cacheItemIndexphotos);
          }
        } else {
          photosOsList.J();
          if (photosList != null) {
            for (MomentDetailPhoto photosItem : photosList) {
              Long cacheItemIndexphotos = cache.get(photosItem);
              if (cacheItemIndexphotos == null) {
                cacheItemIndexphotos = t4_2.insertOrUpdate(realm, photosItem, cache);
              }
              photosOsList.k(cacheItemIndexphotos);
            }
          }
        }

        String realmGet$inputType = object.realmGet$inputType();
        if (realmGet$inputType != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, realmGet$inputType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.inputTypeIndex, rowIndex, false);
        }
        String realmGet$slug = object.realmGet$slug();
        if (realmGet$slug != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }
        String realmGet$localCurrency = object.realmGet$localCurrency();
        if (realmGet$localCurrency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.localCurrencyIndex, rowIndex, realmGet$localCurrency, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.localCurrencyIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.localPriceIndex, rowIndex, object.realmGet$localPrice(), false);

        // Offer linking repeats the single-object rule; because the cache is shared across the
        // whole loop, an offer shared by several moments is written once and linked from each.
        MomentDetailLimitedOffer limitedOfferObj = object.realmGet$limitedOffer();
        if (limitedOfferObj != null) {
          Long cachelimitedOffer = cache.get(limitedOfferObj);
          if (cachelimitedOffer == null) {
            cachelimitedOffer = r4_2.insertOrUpdate(realm, limitedOfferObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.limitedOfferIndex, rowIndex, cachelimitedOffer, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.limitedOfferIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged MomentDetail from a managed one, following links no deeper than maxDepth.
   * The cache records, per source object, the plain copy and the smallest depth at which it was
   * filled, so shared children are copied once unless reached again closer to the root.
   */
  public static MomentDetail createDetachedCopy(MomentDetail realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Objects past maxDepth come back as null; for example with maxDepth 1 a child reached at
    // depth 2 is not copied.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    MomentDetail unmanagedObject;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      unmanagedObject = new MomentDetail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reaching an object at the same or a deeper depth than before cannot add anything, so the
        // earlier copy is returned as is.
        return (MomentDetail) cachedObject.object;
      }
      // Reaching it at a shallower depth reuses the same plain object and fills it again with the
      // extra depth now allowed. Example with maxDepth 2: first reached at depth 2, its lists were
      // set to null; reached again at depth 1, its lists are rebuilt with children at depth 2.
      unmanagedObject = (MomentDetail) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    MomentDetail unmanagedCopy = unmanagedObject;
    MomentDetail realmSource = realmObject;

    // The id is copied like any other field; on a plain MomentDetail the setter is the ordinary
    // inherited one, not the write-once proxy setter above.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$cover(realmSource.realmGet$cover());

    // Deep copy of covers
    if (currentDepth == maxDepth) {
      // At the last allowed depth the lists are set to null rather than empty, so a caller can
      // tell unvisited links from a truly empty list.
      unmanagedCopy.realmSet$covers(null);
    } else {
      RealmList<MomentDetailCover> managedcoversList = realmSource.realmGet$covers();
      RealmList<MomentDetailCover> unmanagedcoversList = new RealmList<MomentDetailCover>();
      // The new list is attached before it is filled, so if a child's copy leads back to this
      // object it already sees its list.
      unmanagedCopy.realmSet$covers(unmanagedcoversList);
      int nextDepth = currentDepth + 1;
      int size = managedcoversList.size();
      for (int i = 0; i < size; i++) {
        // Each child is copied one level deeper through p4_2.createDetachedCopy, and whatever
        // comes back, including null, is added at the same position.
        MomentDetailCover item = p4_2.createDetachedCopy(managedcoversList.get(i), nextDepth, maxDepth, cache);
        unmanagedcoversList.add(item);
      }
    }

    // Deep copy of promoBanners
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$promoBanners(null);
    } else {
      RealmList<PromoBanner> managedpromoBannersList = realmSource.realmGet$promoBanners();
      RealmList<PromoBanner> unmanagedpromoBannersList = new RealmList<PromoBanner>();
      unmanagedCopy.realmSet$promoBanners(unmanagedpromoBannersList);
      int nextDepth = currentDepth + 1;
      int size = managedpromoBannersList.size();
      for (int i = 0; i < size; i++) {
        // Banners are copied one level deeper through f7_2.createDetachedCopy with the same shared
        // cache.
        PromoBanner item = f7_2.createDetachedCopy(managedpromoBannersList.get(i), nextDepth, maxDepth, cache);
        unmanagedpromoBannersList.add(item);
      }
    }

    unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$shortDescription(realmSource.realmGet$shortDescription());
    unmanagedCopy.realmSet$shareUrl(realmSource.realmGet$shareUrl());
    unmanagedCopy.realmSet$price(realmSource.realmGet$price());
    unmanagedCopy.realmSet$priceWithoutFlashDiscount(realmSource.realmGet$priceWithoutFlashDiscount());
    unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());

    // Deep copy of photos
    if (currentDepth == maxDepth) {
      // Photos are cut off at maxDepth in the same way as covers and banners.
      unmanagedCopy.realmSet$photos(null);
    } else {
      RealmList<MomentDetailPhoto> managedphotosList = realmSource.realmGet$photos();
      RealmList<MomentDetailPhoto> unmanagedphotosList = new RealmList<MomentDetailPhoto>();
      unmanagedCopy.realmSet$photos(unmanagedphotosList);
      int nextDepth = currentDepth + 1;
      int size = managedphotosList.size();
      for (int i = 0; i < size; i++) {
        // Photos are copied one level deeper through t4_2.createDetachedCopy.
        MomentDetailPhoto item = t4_2.createDetachedCopy(managedphotosList.get(i), nextDepth, maxDepth, cache);
        unmanagedphotosList.add(item);
      }
    }

    unmanagedCopy.realmSet$inputType(realmSource.realmGet$inputType());
    unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());
    unmanagedCopy.realmSet$localCurrency(realmSource.realmGet$localCurrency());
    unmanagedCopy.realmSet$localPrice(realmSource.realmGet$localPrice());

    // Deep copy of limitedOffer
    unmanagedCopy.realmSet$limitedOffer(r4_2.createDetachedCopy(realmSource.realmGet$limitedOffer(), currentDepth + 1, maxDepth, cache));

    // The offer, unlike the lists, is never cut at maxDepth here; it is passed currentDepth + 1,
    // e.g. 3 when maxDepth is 2, and the null test at the top of the recursive call settles it.
    return unmanagedObject;
  }

  /**
   * Rewrites the row already found by id in copyOrUpdate with every value of newObject. All
   * columns, lists and the offer link are collected in one builder and applied together by q; the
   * realmObject passed in is returned unchanged as the managed result.
   */
  public static MomentDetail update(Realm realm, a_2 columnInfo, MomentDetail realmObject, MomentDetail newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    MomentDetail realmObjectSource = newObject;
    Table table = realm.getTable(MomentDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is written again with the same value that was used to find the row, so the builder
    // addresses that row.
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.coverIndex, realmObjectSource.realmGet$cover());

    // Children are saved with update fixed to true regardless of the caller's flag, since this
    // path only runs when updating was requested.
    RealmList<MomentDetailCover> coversList = realmObjectSource.realmGet$covers();
    if (coversList != null) {
      RealmList<MomentDetailCover> coversManagedCopy = new RealmList<MomentDetailCover>();
      for (int i = 0; i < coversList.size(); i++) {
        MomentDetailCover coversItem = coversList.get(i);
        MomentDetailCover cachecovers = (MomentDetailCover) cache.get(coversItem);
        if (cachecovers != null) {
          coversManagedCopy.add(cachecovers);
        } else {
          coversManagedCopy.add(p4_2.copyOrUpdate(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailCover.class), coversItem, true, cache, flags));
        }
      }
      // The whole list is handed to the builder, so the stored list ends up with exactly these
      // items in this order.
      builder.i(columnInfo.coversIndex, coversManagedCopy);
    } else {
      // A null source list becomes an empty list, so an update clears existing covers rather than
      // keeping them.
      builder.i(columnInfo.coversIndex, new RealmList<MomentDetailCover>());
    }

    RealmList<PromoBanner> promoBannersList = realmObjectSource.realmGet$promoBanners();
    if (promoBannersList != null) {
      RealmList<PromoBanner> promoBannersManagedCopy = new RealmList<PromoBanner>();
      for (int i = 0; i < promoBannersList.size(); i++) {
        PromoBanner promoBannersItem = promoBannersList.get(i);
        PromoBanner cachepromoBanners = (PromoBanner) cache.get(promoBannersItem);
        if (cachepromoBanners != null) {
          promoBannersManagedCopy.add(cachepromoBanners);
        } else {
          promoBannersManagedCopy.add(f7_2.copyOrUpdate(realm, (f7_2.a_2) realm.getSchema().getColumnInfo(PromoBanner.class), promoBannersItem, true, cache, flags));
        }
      }
      builder.i(columnInfo.promoBannersIndex, promoBannersManagedCopy);
    } else {
      builder.i(columnInfo.promoBannersIndex, new RealmList<PromoBanner>());
    }

    builder.addString(columnInfo.iconIndex, realmObjectSource.realmGet$icon());
    builder.addString(columnInfo.descriptionIndex, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.shortDescriptionIndex, realmObjectSource.realmGet$shortDescription());
    builder.addString(columnInfo.shareUrlIndex, realmObjectSource.realmGet$shareUrl());
    builder.addDouble(columnInfo.priceIndex, realmObjectSource.realmGet$price());
    builder.addDouble(columnInfo.priceWithoutFlashDiscountIndex, realmObjectSource.realmGet$priceWithoutFlashDiscount());
    builder.addString(columnInfo.currencyIndex, realmObjectSource.realmGet$currency());

    RealmList<MomentDetailPhoto> photosList = realmObjectSource.realmGet$photos();
    if (photosList != null) {
      RealmList<MomentDetailPhoto> photosManagedCopy = new RealmList<MomentDetailPhoto>();
      for (int i = 0; i < photosList.size(); i++) {
        MomentDetailPhoto photosItem = photosList.get(i);
        MomentDetailPhoto cachephotos = (MomentDetailPhoto) cache.get(photosItem);
        if (cachephotos != null) {
          photosManagedCopy.add(cachephotos);
        } else {
          photosManagedCopy.add(t4_2.copyOrUpdate(realm, (t4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailPhoto.class), photosItem, true, cache, flags));
        }
      }
      builder.i(columnInfo.photosIndex, photosManagedCopy);
    } else {
      builder.i(columnInfo.photosIndex, new RealmList<MomentDetailPhoto>());
    }

    builder.addString(columnInfo.inputTypeIndex, realmObjectSource.realmGet$inputType());
    builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());
    builder.addString(columnInfo.localCurrencyIndex, realmObjectSource.realmGet$localCurrency());
    builder.addDouble(columnInfo.localPriceIndex, realmObjectSource.realmGet$localPrice());

    MomentDetailLimitedOffer limitedOfferObj = realmObjectSource.realmGet$limitedOffer();
    if (limitedOfferObj == null) {
      // A null offer is recorded with g on its column, so after q the row holds no offer link even
      // if it had one.
      builder.g(columnInfo.limitedOfferIndex);
    } else {
      MomentDetailLimitedOffer cachelimitedOffer = (MomentDetailLimitedOffer) cache.get(limitedOfferObj);
      if (cachelimitedOffer != null) {
        builder.addObject(columnInfo.limitedOfferIndex, cachelimitedOffer);
      } else {
        builder.addObject(columnInfo.limitedOfferIndex, r4_2.copyOrUpdate(realm, (r4_2.a_2) realm.getSchema().getColumnInfo(MomentDetailLimitedOffer.class), limitedOfferObj, true, cache, flags));
      }
    }

    // q applies every collected value to the row; before this call nothing above has written to
    // this row.
    builder.q();
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid object, such as a proxy whose row no longer exists, prints a fixed text instead
    // of reading columns that would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The output starts "MomentDetail = proxy[" and lists every property in schema order as
    // {name:value} pairs joined by commas, closing with "]".
    StringBuilder stringBuilder = new StringBuilder("MomentDetail = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cover:");
    stringBuilder.append(realmGet$cover());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{covers:");
    // Lists print only their size, e.g. a row with three covers gives
    // "{covers:RealmList<MomentDetailCover>[3]}", so printing never walks the linked objects.
    stringBuilder.append("RealmList<MomentDetailCover>[").append(realmGet$covers().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promoBanners:");
    stringBuilder.append("RealmList<PromoBanner>[").append(realmGet$promoBanners().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{icon:");
    stringBuilder.append(realmGet$icon());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortDescription:");
    stringBuilder.append(realmGet$shortDescription());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareUrl:");
    stringBuilder.append(realmGet$shareUrl());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priceWithoutFlashDiscount:");
    stringBuilder.append(realmGet$priceWithoutFlashDiscount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currency:");
    stringBuilder.append(realmGet$currency());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photos:");
    stringBuilder.append("RealmList<MomentDetailPhoto>[").append(realmGet$photos().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{inputType:");
    stringBuilder.append(realmGet$inputType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{slug:");
    stringBuilder.append(realmGet$slug());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localCurrency:");
    stringBuilder.append(realmGet$localCurrency());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{localPrice:");
    stringBuilder.append(realmGet$localPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{limitedOffer:");
    // The offer shows only whether a link exists, as the class name or "null", which avoids
    // printing the linked object.
    stringBuilder.append(realmGet$limitedOffer() != null ? "MomentDetailLimitedOffer" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Lets other code reach the realm and row behind this proxy; copyOrUpdate and the list setters
   * use it to read a linked object's row key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and row key with the usual 17 and 31 factors; it leaves out
   * the version that equals compares, so equal proxies always share a hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().t();
    long rowIndex = proxyState.getRow$realm().V();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row key into an int by XOR of its halves: a key of 4294967297 gives
    // 4294967297 ^ 1 = 4294967296, whose low 32 bits are 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they are the same class, point at realms with the same path and
   * equal G() results, see the same snapshot version, and wrap rows with the same table name and
   * row key.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass is compared rather than instanceof, so a plain MomentDetail is never equal to a
    // proxy even with identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    v4_2 aMomentDetail = (v4_2)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aMomentDetail.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // A null path on both sides counts as a match; a null on one side only does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.G() != otherRealm.G()) return false;
    // Proxies of the same row read at different versions are unequal, so an object fetched before
    // a write and one fetched after compare as different.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().t();
    String otherTableName = aMomentDetail.proxyState.getRow$realm().getTable().t();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row keys are compared last, after path, version and table name have matched, because a row
    // key is only meaningful within one table.
    if (proxyState.getRow$realm().V() != aMomentDetail.proxyState.getRow$realm().V()) return false;

    return true;
  }

}
