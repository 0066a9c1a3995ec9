/*
 * Three integer identifier constants; javac inlines static final ints into every class that uses
 * them.
 */
package app.attrs;

public final class ViewIds {

  public static final int viewIdOne = 2131362971;
  public static final int viewIdTwo = 2131363029;
  public static final int viewIdThree = 2131363031;
}
