/*
 * A single integer identifier constant; app.resources.LayoutIds.layoutIdOne holds a different
 * value.
 */
package app.attrs;

public final class LayoutIds {

  public static final int layoutIdOne = 2131558599;
}
