// Stand-in for Realm Java's io.realm.BaseRealm (see Realm.java): transactions and closing.
package io.realm;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    final RealmStore store;
    private boolean closed;

    BaseRealm(RealmStore store) {
        this.store = store;
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.commit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.rollback();
    }

    public boolean isInTransaction() {
        return !closed && store.inTransaction();
    }

    @Override
    public void close() {
        if (closed) return;
        if (isInTransaction()) cancelTransaction();
        closed = true;
        RealmStore.release(store);
    }

    /**
     * There is no thread check here, unlike Realm Java, which throws IllegalStateException when an
     * instance is used from another thread.
     */
    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        checkOpen();
        if (!store.inTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }
}
