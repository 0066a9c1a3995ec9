/*
 * Four integer constants; layoutIdOne here differs from app.attrs.LayoutIds.layoutIdOne.
 */
package app.resources;

public final class LayoutIds {

  public static final int layoutIdOne = 2131558555;
  public static final int layoutIdTwo = 2131558556;
  public static final int layoutIdThree = 2131558557;
  public static final int layoutIdFour = 2131558558;
}
