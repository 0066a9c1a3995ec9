/*
 * Maps each of five profile info sections to a fixed position from 0 to 4 and to a string alias;
 * getAll returns them in position order.
 */
package com.veldatix.android.presentation.ui.user.profileadditionalinfo.viewparam;

public enum ProfileAdditionalInfoEnum {
  DOMICILE(0),
  RELATIONSHIP(1),
  FESTIVE(2),
  PHOTOSHOOT(3),
  DESTINATION(4);

  private final int value;

  public final int getPosition() {
    return value;
  }

  public final String getAlias() {
    int current = value;
    // Compares the stored position against each constant's, so FESTIVE (2) yields
    // "festive_celebrate"; the empty string is returned when nothing matches.
    return current == DOMICILE.value ? "domicile" : (current == RELATIONSHIP.value ? "relationship_status" : (current == FESTIVE.value ? "festive_celebrate" : (current == PHOTOSHOOT.value ? "photo_shoot_preference" : (current == DESTINATION.value ? "dream_photo_shoot" : ""))));
  }

  ProfileAdditionalInfoEnum(int value) {
    this.value = value;
  }

  /**
   * Builds a new array on every call, so a caller can change it without affecting other callers.
   */
  public static final ProfileAdditionalInfoEnum[] getAll() {
    return new ProfileAdditionalInfoEnum[]{DOMICILE, RELATIONSHIP, FESTIVE, PHOTOSHOOT, DESTINATION};
  }
}
