/*
 * Getter and setter pairs for an int id and a string name.
 */
package io.realm;

public interface i4_2 {

  int realmGet$id();
  void realmSet$id(int value);
  String realmGet$name();
  void realmSet$name(String value);
}
