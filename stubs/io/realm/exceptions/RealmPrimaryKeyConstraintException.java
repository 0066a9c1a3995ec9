// Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException (see Realm.java).
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
