/*
 * Backs a stored profile question with a live Realm row: a string primary key alias, required
 * question and title strings, and an ordered list of links to option records. Accessors check the
 * owning Realm, then read or write the column whose key is held in the column-info object. A proxy
 * is made by filling the thread-local object context with realm, row and column info,
 * constructing, then clearing it, and realm$injectObjectContext reads that context. Static helpers
 * copy unmanaged objects in, write them straight to the table, or detach managed ones to a depth
 * limit, sharing an identity cache with the option proxy so an object reached twice maps to one
 * row.
 */
package io.realm;

import com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption;
import com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * All of the instance's data lives in the row reached through proxyState, and columnInfo supplies
 * the column keys; the inherited entity fields are not read by these accessors.
 */
@SuppressWarnings("all")
public class ProfileAdditionalInfoQuestionProxy extends ProfileAdditionalInfoQuestion
    implements RealmObjectProxy {

    @Override
    public String realmGet$alias() {
        // The owning Realm is validated before each read, so a getter on an unusable Realm fails
        // here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.aliasIndex);
    }

    @Override
    public void realmSet$alias(String value) {
        // While the proxy is being built the call does nothing, so the key written when the row
        // was created stays. After construction every call ends in the exception below, even when
        // value equals the stored alias.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // Primary key fields can not be changed after they are created.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'alias' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$question() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.questionIndex);
    }

    @Override
    public void realmSet$question(String value) {
        if (proxyState.isUnderConstruction()) {
            // Assignments made during construction are dropped unless the context accepts default
            // values, so they cannot overwrite the row being wrapped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Only null is rejected; an empty string is stored as given.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
            }
            // During construction the table is written by object key, not through the row setter
            // used after construction.
            row.getTable().setString(columnInfo.questionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'question' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.questionIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Follows the same construction, default-value and null rules as the question setter.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public RealmList<com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption> realmGet$options() {
        // The Realm is checked on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (optionsCache != null) {
            // After the first call the same RealmList instance is returned, so callers share one
            // live view of the link list.
            return optionsCache;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.optionsIndex);
            optionsCache = new RealmList<com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption>(com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption.class, osList, proxyState.getRealm$realm());
            return optionsCache;
        }
    }

    @Override
    public void realmSet$options(RealmList<com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption> value) {
        // Only during construction is an unmanaged list converted. Outside construction the list
        // is used as given, so each item goes straight to checkValidObject below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("options")) {
                return;
            }
            // Null and already managed items are kept as they are, and each unmanaged item is
            // added with copyToRealm. For example, a list of two unmanaged options yields two new
            // managed objects in the same order.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption> original = value;
                value = new RealmList<com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption>();

                for (com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.optionsIndex);
        // For lists of equal lengths we're able to just update the list.
        // Otherwise the existing list is cleared and repopulated.
        if (value != null && value.size() == modelList.size()) {
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each item must be a proxy, because the link stored is the object key of the row
                // it wraps.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value leaves the link list empty instead of failing.
            if (value == null) {
                return;
            }
            final int size = value.size();
            for (int i = 0; i < size; i++) {
                com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The 4 and 0 are the counts of persisted and computed properties, matching the four add calls
     * below. The schema has alias as a required, unindexed string primary key, question and title
     * as required strings, and options as a list link to the option table.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProfileAdditionalInfoQuestion", false, 4, 0);
        builder.addPersistedProperty("", "alias", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "question", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedLinkProperty("", "options", RealmFieldType.LIST, "ProfileAdditionalInfoOption");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built when the class was loaded, not a fresh build.
        return schemaInfo;
    }

    public static ProfileAdditionalInfoQuestionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProfileAdditionalInfoQuestionColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row from newObject's strings and then fills its option links, copying each
     * option in as well. A cache hit returns the earlier copy, so one unmanaged object never
     * produces two rows within one call tree.
     */
    public static ProfileAdditionalInfoQuestion copy(Realm realm, ProfileAdditionalInfoQuestionColumnInfo columnInfo,
            ProfileAdditionalInfoQuestion newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProfileAdditionalInfoQuestion) cachedRealmObject;
        }
        Table table = realm.getTable(ProfileAdditionalInfoQuestion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.aliasIndex, newObject.realmGet$alias());
        builder.addString(columnInfo.questionIndex, newObject.realmGet$question());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        // The builder inserts the row with the three strings, and newProxyInstance wraps that row.
        ProfileAdditionalInfoQuestionProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is registered before the options are walked, so an option graph that leads back
        // to newObject reuses this copy instead of recursing without end.
        cache.put(newObject, managedCopy);
        RealmList<ProfileAdditionalInfoOption> optionsUnmanagedList = newObject.realmGet$options();
        // A null options list leaves the new row's list untouched.
        if (optionsUnmanagedList != null) {
            RealmList<ProfileAdditionalInfoOption> optionsManagedList = managedCopy.realmGet$options();
            optionsManagedList.clear();
            for (int i = 0; i < optionsUnmanagedList.size(); i++) {
                ProfileAdditionalInfoOption optionsUnmanagedItem = optionsUnmanagedList.get(i);
                // An option already copied in this call tree is linked again instead of being
                // copied a second time; otherwise the option proxy copies it with the same update
                // flag.
                ProfileAdditionalInfoOption cachedOption = (ProfileAdditionalInfoOption) cache.get(optionsUnmanagedItem);
                if (cachedOption != null) {
                    optionsManagedList.add(cachedOption);
                } else {
                    optionsManagedList.add(ProfileAdditionalInfoOptionProxy.copyOrUpdate(realm,
                            (ProfileAdditionalInfoOptionProxy.ProfileAdditionalInfoOptionColumnInfo) realm.getSchema().getColumnInfo(ProfileAdditionalInfoOption.class),
                            optionsUnmanagedItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Returns an existing managed object, copies a new one in, or updates a row that has the same
     * alias, depending on the object and the update flag.
     */
    public static ProfileAdditionalInfoQuestion copyOrUpdate(Realm realm, ProfileAdditionalInfoQuestionColumnInfo columnInfo,
            ProfileAdditionalInfoQuestion object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live proxy on another thread is rejected, and one from a Realm with the same path is
        // returned unchanged. Frozen proxies and proxies from another path fall through and are
        // copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProfileAdditionalInfoQuestion) cachedRealmObject;
        }
        ProfileAdditionalInfoQuestionProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(ProfileAdditionalInfoQuestion.class);
            // findFirstString yields -1 when no row has this alias, and the object is then copied
            // as new.
            long objKey = table.findFirstString(columnInfo.aliasIndex, object.realmGet$alias());
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled so the proxy constructed next binds to the found row.
                    // The finally clears it even if construction throws, so no later construction
                    // on this thread picks up the wrong row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new ProfileAdditionalInfoQuestionProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            // Without update the object is always copied, and no lookup by alias is done.
            canUpdate = update;
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags)
                : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns an unmanaged copy of a managed question, following option links up to maxDepth, or
     * null when currentDepth exceeds maxDepth or the object is null. The cache stores, for each
     * managed object, its copy and the smallest depth at which it was filled.
     */
    public static ProfileAdditionalInfoQuestion createDetachedCopy(ProfileAdditionalInfoQuestion realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            ProfileAdditionalInfoQuestion unmanagedObject;
            // The copy is cached before its options are detached, so a cycle back to this object
            // ends at the cached copy.
            if (cachedObject == null) {
                unmanagedObject = new ProfileAdditionalInfoQuestion();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // Already detached at this depth or shallower
                if (currentDepth >= cachedObject.minDepth) {
                    return (ProfileAdditionalInfoQuestion) cachedObject.object;
                }
                unmanagedObject = (ProfileAdditionalInfoQuestion) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.realmSet$alias(realmObject.realmGet$alias());
            unmanagedObject.realmSet$question(realmObject.realmGet$question());
            unmanagedObject.realmSet$title(realmObject.realmGet$title());
            // At the limit the options list is set to null rather than to an empty list.
            if (currentDepth == maxDepth) {
                unmanagedObject.realmSet$options(null);
            } else {
                RealmList<ProfileAdditionalInfoOption> managedOptionsList = realmObject.realmGet$options();
                RealmList<ProfileAdditionalInfoOption> unmanagedOptionsList = new RealmList<ProfileAdditionalInfoOption>();
                unmanagedObject.realmSet$options(unmanagedOptionsList);
                int nextDepth = currentDepth + 1;
                int size = managedOptionsList.size();
                for (int i = 0; i < size; i++) {
                    // Options are detached one level deeper; with maxDepth 2 and currentDepth 0,
                    // each option is copied at depth 1.
                    unmanagedOptionsList.add(ProfileAdditionalInfoOptionProxy.createDetachedCopy(managedOptionsList.get(i), nextDepth, maxDepth, cache));
                }
            }
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Writes the object's values straight to the table through native calls and returns its object
     * key; no proxy is created. A live proxy from a Realm with the same path returns its own key
     * and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, ProfileAdditionalInfoQuestion object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileAdditionalInfoQuestion.class);
        long tableNativePtr = table.getNativePtr();
        ProfileAdditionalInfoQuestionColumnInfo columnInfo = (ProfileAdditionalInfoQuestionColumnInfo) realm.getSchema().getColumnInfo(ProfileAdditionalInfoQuestion.class);
        long pkColumnKey = columnInfo.aliasIndex;
        String primaryKeyValue = object.realmGet$alias();
        long foundKey;
        // A null alias skips the lookup, and the row is then created with a null primary key.
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundKey;
        // The key is cached before the options are written, so a link path that leads back to this
        // object reuses the key.
        cache.put(object, objKey);
        String questionValue = object.realmGet$question();
        // A null question or title is written as null by nativeSetNull rather than skipped.
        if (questionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, objKey, questionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionIndex, objKey, false);
        }
        String titleValue = object.realmGet$title();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        OsList optionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionsIndex);
        RealmList<ProfileAdditionalInfoOption> optionsList = object.realmGet$options();
        // Uses the same rule as the options setter: equal sizes overwrite links by index, and any
        // other size clears the list and appends. A null list leaves it empty.
        if (optionsList != null && optionsList.size() == optionsOsList.size()) {
            int objectCount = optionsList.size();
            for (int i = 0; i < objectCount; i++) {
                ProfileAdditionalInfoOption optionsItem = optionsList.get(i);
                // A cache hit reuses the option's key, so an option linked from several questions
                // in one call tree is written once.
                Long optionKey = cache.get(optionsItem);
                if (optionKey == null) {
                    optionKey = ProfileAdditionalInfoOptionProxy.insertOrUpdate(realm, optionsItem, cache);
                }
                optionsOsList.setRow(i, optionKey);
            }
        } else {
            optionsOsList.removeAll();
            if (optionsList != null) {
                for (ProfileAdditionalInfoOption optionsItem : optionsList) {
                    Long optionKey = cache.get(optionsItem);
                    if (optionKey == null) {
                        optionKey = ProfileAdditionalInfoOptionProxy.insertOrUpdate(realm, optionsItem, cache);
                    }
                    optionsOsList.addRow(optionKey);
                }
            }
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, sharing one cache across the
     * whole iteration. Every element must be a ProfileAdditionalInfoQuestion, or the cast below
     * throws ClassCastException.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileAdditionalInfoQuestion.class);
        long tableNativePtr = table.getNativePtr();
        ProfileAdditionalInfoQuestionColumnInfo columnInfo = (ProfileAdditionalInfoQuestionColumnInfo) realm.getSchema().getColumnInfo(ProfileAdditionalInfoQuestion.class);
        long pkColumnKey = columnInfo.aliasIndex;
        while (objects.hasNext()) {
            ProfileAdditionalInfoQuestion object = (ProfileAdditionalInfoQuestion) objects.next();
            // Objects already written earlier in this batch, or reached through links, are
            // skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy from a Realm with the same path only records its existing key;
                    // its row is not written.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$alias();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String questionValue = object.realmGet$question();
            if (questionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionIndex, objKey, questionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionIndex, objKey, false);
            }
            String titleValue = object.realmGet$title();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            OsList optionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.optionsIndex);
            RealmList<ProfileAdditionalInfoOption> optionsList = object.realmGet$options();
            if (optionsList != null && optionsList.size() == optionsOsList.size()) {
                int objectCount = optionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ProfileAdditionalInfoOption optionsItem = optionsList.get(i);
                    Long optionKey = cache.get(optionsItem);
                    if (optionKey == null) {
                        optionKey = ProfileAdditionalInfoOptionProxy.insertOrUpdate(realm, optionsItem, cache);
                    }
                    optionsOsList.setRow(i, optionKey);
                }
                // Skips the clear-and-append path below, which is used for unequal sizes or a null
                // list.
                continue;
            }
            optionsOsList.removeAll();
            if (optionsList != null) {
                for (ProfileAdditionalInfoOption optionsItem : optionsList) {
                    Long optionKey = cache.get(optionsItem);
                    if (optionKey == null) {
                        optionKey = ProfileAdditionalInfoOptionProxy.insertOrUpdate(realm, optionsItem, cache);
                    }
                    optionsOsList.addRow(optionKey);
                }
            }
        }
    }

    /**
     * Wraps an existing row with default values not accepted and no excluded fields. The
     * constructor picks these up from the thread-local context, which is cleared right after.
     */
    public static ProfileAdditionalInfoQuestionProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProfileAdditionalInfoQuestion.class), false, Collections.<String>emptyList());
        ProfileAdditionalInfoQuestionProxy obj = new ProfileAdditionalInfoQuestionProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Writes all of newObject's values, including alias, into the existing object and returns
     * realmObject, the proxy passed in. A null options list writes an empty list, which clears the
     * stored links.
     */
    public static ProfileAdditionalInfoQuestion update(Realm realm, ProfileAdditionalInfoQuestionColumnInfo columnInfo,
            ProfileAdditionalInfoQuestion realmObject, ProfileAdditionalInfoQuestion newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ProfileAdditionalInfoQuestion.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.aliasIndex, newObject.realmGet$alias());
        builder.addString(columnInfo.questionIndex, newObject.realmGet$question());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        RealmList<ProfileAdditionalInfoOption> optionsUnmanagedList = newObject.realmGet$options();
        if (optionsUnmanagedList != null) {
            RealmList<ProfileAdditionalInfoOption> optionsManagedCopy = new RealmList<ProfileAdditionalInfoOption>();
            for (int i = 0; i < optionsUnmanagedList.size(); i++) {
                ProfileAdditionalInfoOption optionsItem = optionsUnmanagedList.get(i);
                ProfileAdditionalInfoOption cachedOption = (ProfileAdditionalInfoOption) cache.get(optionsItem);
                if (cachedOption != null) {
                    optionsManagedCopy.add(cachedOption);
                } else {
                    // Nested options are always passed update true here, whatever flag the caller
                    // of copyOrUpdate used.
                    optionsManagedCopy.add(ProfileAdditionalInfoOptionProxy.copyOrUpdate(realm,
                            (ProfileAdditionalInfoOptionProxy.ProfileAdditionalInfoOptionColumnInfo) realm.getSchema().getColumnInfo(ProfileAdditionalInfoOption.class),
                            optionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.optionsIndex, optionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.optionsIndex, new RealmList<ProfileAdditionalInfoOption>());
        }
        // The row is written only at this point, after every option has been resolved to a managed
        // object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Holds the column keys, looked up by name in the stored schema, that every accessor passes to
     * the row. The four fields correspond to the capacity of 4 passed to super.
     */
    public static final class ProfileAdditionalInfoQuestionColumnInfo extends ColumnInfo {
        public long aliasIndex;
        public long questionIndex;
        public long titleIndex;
        public long optionsIndex;

        public ProfileAdditionalInfoQuestionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProfileAdditionalInfoQuestion");
            // Each property is looked up under the same Java name and internal column name.
            this.aliasIndex = addColumnDetails("alias", "alias", objectSchemaInfo);
            this.questionIndex = addColumnDetails("question", "question", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.optionsIndex = addColumnDetails("options", "options", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProfileAdditionalInfoQuestionColumnInfo src = (ProfileAdditionalInfoQuestionColumnInfo) rawSrc;
            final ProfileAdditionalInfoQuestionColumnInfo dst = (ProfileAdditionalInfoQuestionColumnInfo) rawDst;
            dst.aliasIndex = src.aliasIndex;
            dst.questionIndex = src.questionIndex;
            dst.titleIndex = src.titleIndex;
            dst.optionsIndex = src.optionsIndex;
        }
    }

    /**
     * Built once at class load and returned by getExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are set once by realm$injectObjectContext. optionsCache stays null
     * until realmGet$options first runs.
     */
    public ProfileAdditionalInfoQuestionColumnInfo columnInfo;
    public ProxyState<com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion> proxyState;
    public RealmList<com.veldatix.android.data.local.entity.ProfileAdditionalInfoOption> optionsCache;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * Ending construction here switches the setters from their construction behaviour to the
     * normal checked path.
     */
    public ProfileAdditionalInfoQuestionProxy() {
        proxyState.constructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs only once; later calls keep the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context, so a caller must fill it before construction, as
        // newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProfileAdditionalInfoQuestionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.veldatix.android.data.local.entity.ProfileAdditionalInfoQuestion>(this);
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return (ProxyState<?>) proxyState;
    }

    /**
     * Two proxies are equal only when they have the same Realm path, the same frozen state, the
     * same version ID, the same table name and the same object key. A frozen and a live proxy of
     * one row are therefore unequal.
     */
    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ProfileAdditionalInfoQuestionProxy aProfileAdditionalInfoQuestion = (ProfileAdditionalInfoQuestionProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aProfileAdditionalInfoQuestion.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs also keeps apart frozen proxies of one row that were taken at
        // different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProfileAdditionalInfoQuestion.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aProfileAdditionalInfoQuestion.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("all")
    public int hashCode() {
        // Uses path, table name and key but not frozen state or version, so proxies that are equal
        // always hash alike.
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for example a key of 0x100000002 gives 1 XOR 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // An invalid object returns this text without reading any column.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("ProfileAdditionalInfoQuestion = proxy[");
        stringBuilder.append("{alias:");
        stringBuilder.append(realmGet$alias() != null ? realmGet$alias() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(realmGet$question());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        // Only the list size is printed, for example
        // {options:RealmList<ProfileAdditionalInfoOption>[2]}, so the options themselves are not
        // loaded.
        stringBuilder.append("RealmList<ProfileAdditionalInfoOption>[").append(realmGet$options().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
