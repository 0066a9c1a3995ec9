/*
 * Three integer identifier constants, referenced by field name.
 */
package app.resources;

public final class DrawableIds {

  public static final int drawableIdOne = 2131230933;
  public static final int drawableIdTwo = 2131230935;
  public static final int drawableIdThree = 2131230936;
}
