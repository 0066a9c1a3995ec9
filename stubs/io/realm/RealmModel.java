// Stand-in for Realm Java's io.realm.RealmModel (see Realm.java): marks a class the store keeps.
package io.realm;

public interface RealmModel {
}
