// Stand-in for Realm Java's io.realm.RealmSchema (see Realm.java): the classes of a DynamicRealm.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class RealmSchema {

    private final DynamicRealm realm;

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        return realm.schemas().has(className) ? new RealmObjectSchema(realm, className) : null;
    }

    public RealmObjectSchema create(String className) {
        if (realm.schemas().has(className)) throw new IllegalArgumentException("Class already exists: " + className);
        JsonObject schema = new JsonObject();
        schema.add("fields", new JsonObject());
        realm.schemas().add(className, schema);
        realm.rows().add(className, new JsonArray());
        return new RealmObjectSchema(realm, className);
    }

    public void remove(String className) {
        if (!realm.schemas().has(className)) throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        realm.schemas().remove(className);
        realm.rows().remove(className);
        realm.classNames().remove(className);
    }
}
