// Stand-in for Realm Java's io.realm.RealmObject (see Realm.java).
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.owner(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (!store.inTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        store.remove(java.util.Collections.singletonList(object));
    }
}
