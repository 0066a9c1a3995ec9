/*
 * Maps the SEConfig model onto a Realm table row. Each proxy instance reads and writes its eleven
 * persisted fields straight through a Row, using column keys that SEConfigColumnInfo resolves by
 * name. newProxyInstance puts the realm and row into the thread's object context, and
 * realm$injectObjectContext picks them up while the proxy is being constructed. The static helpers
 * turn plain SEConfig objects into rows, either through a new proxy (copyOrUpdate, copy) or by
 * direct native writes (insert, insertList). They follow the two Versions links into
 * VersionsRealmProxy and share a per-pass cache, so a source object already met in the pass is not
 * written twice. createDetachedCopy goes the other way and builds an unmanaged SEConfig down to a
 * depth limit.
 */
package io.realm;

import com.veldatix.android.data.local.entity.SEConfig;
import com.veldatix.android.data.local.entity.Versions;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each instance is bound to one row through proxyState. Every getter checks that the realm is
 * still usable before it reads. Every setter has two paths: while the proxy is under construction
 * it either drops the write or stores a default-flagged value, and once construction is finished
 * it writes straight to the row.
 */
public class SEConfigRealmProxy extends SEConfig
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted field, found by name in the SEConfig object schema. The
   * accessors and the insert helpers read keys from here instead of fixed positions, so a
   * reordered table still maps correctly.
   */
  public static final class SEConfigColumnInfo extends ColumnInfo {
    public long voiceCallRestrictedIndex;
    public long referralTextIndex;
    public long referralLinkIndex;
    public long referralRewardIndex;
    public long invitationRewardIndex;
    public long voiceCallDaysBeforeIndex;
    public long useZendeskIndex;
    public long completeProfileRewardIndex;
    public long versionLatestIndex;
    public long versionMinimumIndex;
    public long changeLogIndex;

    public SEConfigColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the eleven columns registered below; a new field needs a matching count, a
      // matching addColumnDetails call and a matching line in copy.
      super(11);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SEConfig");
      this.voiceCallRestrictedIndex = addColumnDetails("voiceCallRestricted", "voiceCallRestricted", objectSchemaInfo);
      this.referralTextIndex = addColumnDetails("referralText", "referralText", objectSchemaInfo);
      this.referralLinkIndex = addColumnDetails("referralLink", "referralLink", objectSchemaInfo);
      this.referralRewardIndex = addColumnDetails("referralReward", "referralReward", objectSchemaInfo);
      this.invitationRewardIndex = addColumnDetails("invitationReward", "invitationReward", objectSchemaInfo);
      this.voiceCallDaysBeforeIndex = addColumnDetails("voiceCallDaysBefore", "voiceCallDaysBefore", objectSchemaInfo);
      this.useZendeskIndex = addColumnDetails("useZendesk", "useZendesk", objectSchemaInfo);
      this.completeProfileRewardIndex = addColumnDetails("completeProfileReward", "completeProfileReward", objectSchemaInfo);
      this.versionLatestIndex = addColumnDetails("versionLatest", "versionLatest", objectSchemaInfo);
      this.versionMinimumIndex = addColumnDetails("versionMinimum", "versionMinimum", objectSchemaInfo);
      this.changeLogIndex = addColumnDetails("changeLog", "changeLog", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst. Both arguments must be SEConfigColumnInfo, or the
     * casts throw ClassCastException. Any column missing here keeps a stale key in dst.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SEConfigColumnInfo src = (SEConfigColumnInfo) rawSrc;
      final SEConfigColumnInfo dst = (SEConfigColumnInfo) rawDst;
      dst.voiceCallRestrictedIndex = src.voiceCallRestrictedIndex;
      dst.referralTextIndex = src.referralTextIndex;
      dst.referralLinkIndex = src.referralLinkIndex;
      dst.referralRewardIndex = src.referralRewardIndex;
      dst.invitationRewardIndex = src.invitationRewardIndex;
      dst.voiceCallDaysBeforeIndex = src.voiceCallDaysBeforeIndex;
      dst.useZendeskIndex = src.useZendeskIndex;
      dst.completeProfileRewardIndex = src.completeProfileRewardIndex;
      dst.versionLatestIndex = src.versionLatestIndex;
      dst.versionMinimumIndex = src.versionMinimumIndex;
      dst.changeLogIndex = src.changeLogIndex;
    }
  }

  /**
   * Built once when the class loads, from createExpectedObjectSchemaInfo, and handed out unchanged
   * by getExpectedObjectSchemaInfo.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Filled in by realm$injectObjectContext from the thread's object context; the accessors
   * dereference it without a null check.
   */
  public SEConfigColumnInfo columnInfo;
  /**
   * Holds the owning realm, the backing row, the construction flag, the default-value flag and the
   * excluded field names; every accessor goes through it.
   */
  public ProxyState<SEConfig> proxyState;

  /**
   * Ends the construction phase, after which setters take the direct-write path. proxyState must
   * already be set when this runs, or this line throws NullPointerException.
   */
  public SEConfigRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Returns at once if proxyState already exists, so a second call keeps the first binding.
   * Otherwise it copies the realm, row, column info, default-value flag and excluded fields from
   * the context that newProxyInstance stored for this thread.
   */
  @Override
  public void realm$injectObjectContext() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (SEConfigColumnInfo) context.getColumnInfo();

    proxyState = new ProxyState<SEConfig>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * checkIfValid throws if the realm can no longer be read from, so a closed realm fails here
   * instead of reading a dead row.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$voiceCallRestricted() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.voiceCallRestrictedIndex);
  }

  /**
   * While under construction, the write is dropped unless default values are accepted; if they
   * are, the last argument true stores it flagged as a default. After construction the realm is
   * checked first, then the row is written directly.
   */
  @Override
  public void realmSet$voiceCallRestricted(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.voiceCallRestrictedIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.voiceCallRestrictedIndex, value);
    }
  }

  /**
   * The column is nullable in the schema, so this can return null.
   */
  @Override
  public String realmGet$referralText() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.referralTextIndex);
  }

  /**
   * A null value goes through setNull rather than setString, on both the construction path and the
   * direct path.
   */
  @Override
  public void realmSet$referralText(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.referralTextIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.referralTextIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.referralTextIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.referralTextIndex, value);
      }
    }
  }

  /**
   * Nullable string column read the same way as referralText.
   */
  @Override
  public String realmGet$referralLink() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.referralLinkIndex);
  }

  /**
   * Same null handling and construction rules as realmSet$referralText.
   */
  @Override
  public void realmSet$referralLink(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.referralLinkIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.referralLinkIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.referralLinkIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.referralLinkIndex, value);
      }
    }
  }

  /**
   * The column stores a long; the cast to int keeps the low 32 bits, so any value written through
   * the int setter reads back unchanged.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$referralReward() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.referralRewardIndex);
  }

  /**
   * The int widens to long for storage; the construction-phase rules match the other setters.
   */
  @Override
  public void realmSet$referralReward(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.referralRewardIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.referralRewardIndex, value);
    }
  }

  /**
   * Stored as a long and narrowed to int, like referralReward.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$invitationReward() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.invitationRewardIndex);
  }

  /**
   * Widened to long, with the same construction-phase rules as the other setters.
   */
  @Override
  public void realmSet$invitationReward(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.invitationRewardIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.invitationRewardIndex, value);
    }
  }

  /**
   * Stored as a long and narrowed to int on read.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$voiceCallDaysBefore() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.voiceCallDaysBeforeIndex);
  }

  /**
   * Widened to long; dropped during construction unless default values are accepted.
   */
  @Override
  public void realmSet$voiceCallDaysBefore(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.voiceCallDaysBeforeIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.voiceCallDaysBeforeIndex, value);
    }
  }

  /**
   * Required boolean column, so no null case exists here.
   */
  @SuppressWarnings("cast")
  @Override
  public boolean realmGet$useZendesk() {
    proxyState.getRealm$realm().checkIfValid();
    return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.useZendeskIndex);
  }

  /**
   * Same two-path write as realmSet$voiceCallRestricted.
   */
  @Override
  public void realmSet$useZendesk(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.useZendeskIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.useZendeskIndex, value);
    }
  }

  /**
   * Stored as a long and narrowed to int on read.
   */
  @SuppressWarnings("cast")
  @Override
  public int realmGet$completeProfileReward() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.completeProfileRewardIndex);
  }

  /**
   * Widened to long; dropped during construction unless default values are accepted.
   */
  @Override
  public void realmSet$completeProfileReward(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.completeProfileRewardIndex, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.completeProfileRewardIndex, value);
    }
  }

  /**
   * An empty link returns null. Otherwise realm.get builds a Versions object for the linked object
   * key each time this is called, with no excluded fields.
   */
  @Override
  public Versions realmGet$versionLatest() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.versionLatestIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Versions.class, proxyState.getRow$realm().getLink(columnInfo.versionLatestIndex), false, Collections.<String>emptyList());
  }

  /**
   * The realm is cast to Realm up front because the construction path may need copyToRealm for an
   * unmanaged value.
   */
  @Override
  public void realmSet$versionLatest(Versions value) {
    Realm realm = (Realm) proxyState.getRealm$realm();

    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the context's excluded list is left untouched during construction.
      if (proxyState.getExcludeFields$realm().contains("versionLatest")) {
        return;
      }

      // An unmanaged Versions is copied into this realm first so the link can target a real row; a
      // managed one is linked as it is.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.versionLatestIndex);
      } else {
        // checkValidObject runs on the value before its row's object key is read and stored as the
        // link target.
        this.proxyState.checkValidObject((RealmModel) value);
        // The final true stores the link flagged as a default, like the other construction-time
        // writes.
        row.getTable().setLink(columnInfo.versionLatestIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      // Outside construction the value is not copied into the realm, so it must already be
      // managed; it goes straight to checkValidObject.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.versionLatestIndex);
      } else {
        this.proxyState.checkValidObject((RealmModel) value);
        proxyState.getRow$realm().setLink(columnInfo.versionLatestIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same read path as realmGet$versionLatest, for the versionMinimum link column.
   */
  @Override
  public Versions realmGet$versionMinimum() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.versionMinimumIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Versions.class, proxyState.getRow$realm().getLink(columnInfo.versionMinimumIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same rules as realmSet$versionLatest: excluded fields are skipped, unmanaged values are copied
   * in during construction only, and null clears the link.
   */
  @Override
  public void realmSet$versionMinimum(Versions value) {
    Realm realm = (Realm) proxyState.getRealm$realm();

    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("versionMinimum")) {
        return;
      }

      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.versionMinimumIndex);
      } else {
        this.proxyState.checkValidObject((RealmModel) value);
        row.getTable().setLink(columnInfo.versionMinimumIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.versionMinimumIndex);
      } else {
        this.proxyState.checkValidObject((RealmModel) value);
        proxyState.getRow$realm().setLink(columnInfo.versionMinimumIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Nullable string column; can return null.
   */
  @Override
  public String realmGet$changeLog() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.changeLogIndex);
  }

  /**
   * Same null handling and construction rules as the other string setters.
   */
  @Override
  public void realmSet$changeLog(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.changeLogIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.changeLogIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.changeLogIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.changeLogIndex, value);
      }
    }
  }

  /**
   * Describes the SEConfig table with room for eleven persisted properties and none computed. Two
   * booleans and four integers are marked required by the last flag, three strings are nullable,
   * and two object links point at the Versions table. The names here must match those looked up in
   * SEConfigColumnInfo.
   */
  public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SEConfig", false, 11, 0);
    builder.addPersistedProperty("", "voiceCallRestricted", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "referralText", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "referralLink", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "referralReward", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "invitationReward", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "voiceCallDaysBefore", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "useZendesk", RealmFieldType.BOOLEAN, false, false, true);
    builder.addPersistedProperty("", "completeProfileReward", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedLinkProperty("", "versionLatest", RealmFieldType.OBJECT, "Versions");
    builder.addPersistedLinkProperty("", "versionMinimum", RealmFieldType.OBJECT, "Versions");
    builder.addPersistedProperty("", "changeLog", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Each call builds fresh column info whose keys are resolved against the given schema.
   */
  public static SEConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SEConfigColumnInfo(schemaInfo);
  }

  // Wraps the given row in a new proxy, passing the realm and column info through the thread's object context.
  public static SEConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // No default values are accepted and no fields are excluded, so setters called during
    // construction return early and the row keeps what it already holds.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SEConfig.class), false, Collections.<String>emptyList());
    SEConfigRealmProxy obj = new SEConfigRealmProxy();
    // Cleared right after construction so the context cannot bind a later proxy built on this
    // thread to the same row.
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself when it is a live, unfrozen proxy of a realm with the same file
   * path. A proxy from a realm on another thread is rejected with IllegalArgumentException. Frozen
   * proxies, unmanaged objects and proxies of other files fall through to a cache lookup, then to
   * copy.
   */
  public static SEConfig copyOrUpdate(Realm realm, SEConfigColumnInfo columnInfo, SEConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    final RealmObjectProxy cachedRealmObject = cache.get(object);
    return cachedRealmObject != null ? (SEConfig) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Puts all nine scalar fields into one OsObjectBuilder and creates the row in a single
   * createNewObject call, then sets the two links through the new proxy. The update flag and flags
   * are passed on to VersionsRealmProxy.copyOrUpdate.
   */
  public static SEConfig copy(Realm realm, SEConfigColumnInfo columnInfo, SEConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    final RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SEConfig) cachedRealmObject;
    }

    // The builder receives flags so they govern how the new row is created.
    Table table = realm.getTable(SEConfig.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addBoolean(columnInfo.voiceCallRestrictedIndex, newObject.realmGet$voiceCallRestricted());
    builder.addString(columnInfo.referralTextIndex, newObject.realmGet$referralText());
    builder.addString(columnInfo.referralLinkIndex, newObject.realmGet$referralLink());
    builder.addInteger(columnInfo.referralRewardIndex, newObject.realmGet$referralReward());
    builder.addInteger(columnInfo.invitationRewardIndex, newObject.realmGet$invitationReward());
    builder.addInteger(columnInfo.voiceCallDaysBeforeIndex, newObject.realmGet$voiceCallDaysBefore());
    builder.addBoolean(columnInfo.useZendeskIndex, newObject.realmGet$useZendesk());
    builder.addInteger(columnInfo.completeProfileRewardIndex, newObject.realmGet$completeProfileReward());
    builder.addString(columnInfo.changeLogIndex, newObject.realmGet$changeLog());

    // The row is created before any link is set, because realmSet$versionLatest needs a bound
    // proxy to write into.
    UncheckedRow uncheckedObj = builder.createNewObject();
    SEConfigRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedObj);
    // Recording the proxy before the links are followed means any later lookup of newObject in
    // this pass returns this proxy instead of building a second row.
    cache.put(newObject, realmObjectCopy);

    Versions versionLatestObj = newObject.realmGet$versionLatest();
    // A null source link is written as an explicit null on the new row.
    if (versionLatestObj == null) {
      realmObjectCopy.realmSet$versionLatest(null);
    } else {
      // A Versions source that already has an entry in the cache is linked to that existing copy.
      // For example, if versionLatest and versionMinimum are the same object and the first copy
      // was cached, both links end up on one row.
      Versions cachedVersionLatest = (Versions) cache.get(versionLatestObj);
      if (cachedVersionLatest != null) {
        realmObjectCopy.realmSet$versionLatest(cachedVersionLatest);
      } else {
        // The copied Versions comes back managed, so the direct-write branch of the setter accepts
        // it.
        realmObjectCopy.realmSet$versionLatest(VersionsRealmProxy.copyOrUpdate(realm, (VersionsRealmProxy.VersionsColumnInfo) realm.getSchema().getColumnInfo(Versions.class), versionLatestObj, update, cache, flags));
      }
    }

    Versions versionMinimumObj = newObject.realmGet$versionMinimum();
    if (versionMinimumObj == null) {
      realmObjectCopy.realmSet$versionMinimum(null);
    } else {
      Versions cachedVersionMinimum = (Versions) cache.get(versionMinimumObj);
      if (cachedVersionMinimum != null) {
        realmObjectCopy.realmSet$versionMinimum(cachedVersionMinimum);
      } else {
        // Same cache-then-copy rule as versionLatest.
        realmObjectCopy.realmSet$versionMinimum(VersionsRealmProxy.copyOrUpdate(realm, (VersionsRealmProxy.VersionsColumnInfo) realm.getSchema().getColumnInfo(Versions.class), versionMinimumObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes the object as a new row using native setters, with no proxy involved, and returns the
   * row's object key. A live proxy already in a realm with this file path returns its existing key
   * and nothing is written. Every write passes false as the default flag.
   */
  public static long insert(Realm realm, SEConfig object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(SEConfig.class);
    long tableNativePtr = table.getNativePtr();
    SEConfigColumnInfo columnInfo = (SEConfigColumnInfo) realm.getSchema().getColumnInfo(SEConfig.class);
    // The key returned here identifies the new row for every native write below and is the
    // method's result.
    long rowIndex = OsObject.createRow(table);
    // The key is cached before the links are followed, so any later lookup of this object in the
    // same pass reuses this row.
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.voiceCallRestrictedIndex, rowIndex, object.realmGet$voiceCallRestricted(), false);
    String realmGet$referralText = object.realmGet$referralText();
    // A null string is written with nativeSetNull; the three string columns are nullable.
    if (realmGet$referralText != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referralTextIndex, rowIndex, realmGet$referralText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.referralTextIndex, rowIndex, false);
    }
    String realmGet$referralLink = object.realmGet$referralLink();
    if (realmGet$referralLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.referralLinkIndex, rowIndex, realmGet$referralLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.referralLinkIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.referralRewardIndex, rowIndex, object.realmGet$referralReward(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.invitationRewardIndex, rowIndex, object.realmGet$invitationReward(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.voiceCallDaysBeforeIndex, rowIndex, object.realmGet$voiceCallDaysBefore(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.useZendeskIndex, rowIndex, object.realmGet$useZendesk(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.completeProfileRewardIndex, rowIndex, object.realmGet$completeProfileReward(), false);

    Versions versionLatestObj = object.realmGet$versionLatest();
    // A Versions object already in the cache reuses its key; otherwise it is inserted through
    // VersionsRealmProxy.insert, which returns the key to link. If that insert records its object
    // in the cache, the same object used for both links yields one row.
    if (versionLatestObj != null) {
      Long cachedvalue = cache.get(versionLatestObj);
      if (cachedvalue == null) {
        cachedvalue = VersionsRealmProxy.insert(realm, versionLatestObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.versionLatestIndex, rowIndex, cachedvalue, false);
    } else {
      // An absent link is cleared explicitly rather than left at whatever the new row holds.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.versionLatestIndex, rowIndex);
    }

    Versions versionMinimumObj = object.realmGet$versionMinimum();
    if (versionMinimumObj != null) {
      Long cachedvalue = cache.get(versionMinimumObj);
      if (cachedvalue == null) {
        cachedvalue = VersionsRealmProxy.insert(realm, versionMinimumObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.versionMinimumIndex, rowIndex, cachedvalue, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.versionMinimumIndex, rowIndex);
    }
    // changeLog is written after the links here, which is harmless because each write targets its
    // own column key.
    String realmGet$changeLog = object.realmGet$changeLog();
    if (realmGet$changeLog != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.changeLogIndex, rowIndex, realmGet$changeLog, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.changeLogIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Performs the same per-object writes as insert, but looks up the table, native pointer and
   * column info once for the whole batch. Any object already in the cache, including a duplicate
   * earlier in the same iterator, is skipped. A live proxy of a realm with this file path only
   * records its existing key.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(SEConfig.class);
    long tableNativePtr = table.getNativePtr();
    SEConfigColumnInfo columnInfo = (SEConfigColumnInfo) realm.getSchema().getColumnInfo(SEConfig.class);
    SEConfig object = null;
    while (objects.hasNext()) {
      // Every element must be an SEConfig, or the cast throws ClassCastException.
      object = (SEConfig) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy)object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // A managed object is cached with its current key so links from later objects can target
          // it without a new row.
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      // The key is cached before this object's links are resolved, for the same reason as in
      // insert.
      cache.put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.voiceCallRestrictedIndex, rowIndex, object.realmGet$voiceCallRestricted(), false);
      String realmGet$referralText = object.realmGet$referralText();
      if (realmGet$referralText != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.referralTextIndex, rowIndex, realmGet$referralText, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.referralTextIndex, rowIndex, false);
      }
      String realmGet$referralLink = object.realmGet$referralLink();
      if (realmGet$referralLink != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.referralLinkIndex, rowIndex, realmGet$referralLink, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.referralLinkIndex, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.referralRewardIndex, rowIndex, object.realmGet$referralReward(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.invitationRewardIndex, rowIndex, object.realmGet$invitationReward(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.voiceCallDaysBeforeIndex, rowIndex, object.realmGet$voiceCallDaysBefore(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.useZendeskIndex, rowIndex, object.realmGet$useZendesk(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.completeProfileRewardIndex, rowIndex, object.realmGet$completeProfileReward(), false);

      Versions versionLatestObj = object.realmGet$versionLatest();
      if (versionLatestObj != null) {
        // The cache is shared across the batch, so a Versions object linked from several configs
        // is inserted once, provided VersionsRealmProxy.insert records it.
        Long cachedvalue = cache.get(versionLatestObj);
        if (cachedvalue == null) {
          cachedvalue = VersionsRealmProxy.insert(realm, versionLatestObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.versionLatestIndex, rowIndex, cachedvalue, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.versionLatestIndex, rowIndex);
      }

      Versions versionMinimumObj = object.realmGet$versionMinimum();
      if (versionMinimumObj != null) {
        Long cachedvalue = cache.get(versionMinimumObj);
        if (cachedvalue == null) {
          cachedvalue = VersionsRealmProxy.insert(realm, versionMinimumObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.versionMinimumIndex, rowIndex, cachedvalue, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.versionMinimumIndex, rowIndex);
      }
      // A null changeLog becomes a null cell rather than an empty string.
      String realmGet$changeLog = object.realmGet$changeLog();
      if (realmGet$changeLog != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.changeLogIndex, rowIndex, realmGet$changeLog, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.changeLogIndex, rowIndex, false);
      }
    }
  }

  /**
   * Returns null when the depth passes maxDepth or the input is null. For example, with maxDepth
   * 0, both Versions calls run at depth 1, so the copy keeps its scalars and both links are null.
   * The cache keeps each source's copy with the shallowest depth it was filled at. A source met
   * again at the same or a deeper depth returns that copy as it is. A source met at a shallower
   * depth refills the same copy, so its links can reach further.
   */
  public static SEConfig createDetachedCopy(SEConfig realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SEConfig unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SEConfig();
      // The copy is cached before its fields are filled, so a link that leads back to this source
      // reuses the copy instead of recursing.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.minDepth) {
        return (SEConfig) cachedObject.object;
      }
      unmanagedObject = (SEConfig) cachedObject.object;
      // Lowering minDepth records that this copy is now filled from the shallower depth, so the
      // next visit at this depth or deeper stops early.
      cachedObject.minDepth = currentDepth;
    }

    Realm realm = (Realm) (((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm());

    unmanagedObject.realmSet$voiceCallRestricted(realmObject.realmGet$voiceCallRestricted());
    unmanagedObject.realmSet$referralText(realmObject.realmGet$referralText());
    unmanagedObject.realmSet$referralLink(realmObject.realmGet$referralLink());
    unmanagedObject.realmSet$referralReward(realmObject.realmGet$referralReward());
    unmanagedObject.realmSet$invitationReward(realmObject.realmGet$invitationReward());
    unmanagedObject.realmSet$voiceCallDaysBefore(realmObject.realmGet$voiceCallDaysBefore());
    unmanagedObject.realmSet$useZendesk(realmObject.realmGet$useZendesk());
    unmanagedObject.realmSet$completeProfileReward(realmObject.realmGet$completeProfileReward());

    // Deep copy of versionLatest
    unmanagedObject.realmSet$versionLatest(VersionsRealmProxy.createDetachedCopy(realmObject.realmGet$versionLatest(), currentDepth + 1, maxDepth, cache));

    // Deep copy of versionMinimum
    unmanagedObject.realmSet$versionMinimum(VersionsRealmProxy.createDetachedCopy(realmObject.realmGet$versionMinimum(), currentDepth + 1, maxDepth, cache));

    // Strings are copied by reference; a null changeLog stays null.
    unmanagedObject.realmSet$changeLog(realmObject.realmGet$changeLog());
    return unmanagedObject;
  }

  /**
   * For an object that is no longer valid, for example deleted or with its realm closed, this
   * returns a fixed marker without reading any column. Links are printed only as the type name or
   * null, never as their contents.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SEConfig = proxy[");
    stringBuilder.append("{voiceCallRestricted:");
    stringBuilder.append(realmGet$voiceCallRestricted());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referralText:");
    // Null strings print as the word null.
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
    stringBuilder.append("{voiceCallDaysBefore:");
    stringBuilder.append(realmGet$voiceCallDaysBefore());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{useZendesk:");
    stringBuilder.append(realmGet$useZendesk());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{completeProfileReward:");
    stringBuilder.append(realmGet$completeProfileReward());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{versionLatest:");
    // The link value is read only to test for null; its fields are not printed.
    stringBuilder.append(realmGet$versionLatest() != null ? "Versions" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{versionMinimum:");
    stringBuilder.append(realmGet$versionMinimum() != null ? "Versions" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{changeLog:");
    stringBuilder.append(realmGet$changeLog() != null ? realmGet$changeLog() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines realm path, table name and object key with the 17 and 31 multipliers, using the same
   * fields equals compares. equals also compares frozen state and version, which only narrows
   * equality, so equal proxies still hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // XORs the key's two 32-bit halves before narrowing. Key 5 contributes 5, while key 4294967297
    // (2^32 + 1) becomes 4294967296 after the XOR and 0 after the int cast.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same class, the same realm path, the same frozen
   * state, the same snapshot version, the same table name and the same object key. So two proxies
   * of one row read at different versions compare unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
     SEConfigRealmProxy aSEConfig = (SEConfigRealmProxy)o;

    BaseRealm otherRealm = proxyState.getRealm$realm();
    BaseRealm thisRealm = aSEConfig.proxyState.getRealm$realm();
    String path1 = otherRealm.getPath();
    String path2 = thisRealm.getPath();
    // Null-safe path comparison: two null paths count as equal.
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
    // Comparing version IDs keeps proxies taken from different snapshots of the same file apart.
    if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSEConfig.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // Object keys are compared last, since a key is only meaningful within the table matched
    // above.
    if (proxyState.getRow$realm().getObjectKey() != aSEConfig.proxyState.getRow$realm().getObjectKey()) return false;
    return true;
  }
}
