/*
 * Four integer identifier constants, inlined by javac into every class that references them.
 */
package app.resources;

public final class DimensionIds {

  public static final int dimenIdOne = 2131099745;
  public static final int dimenIdTwo = 2131099751;
  public static final int dimenIdThree = 2131099752;
  public static final int dimenIdFour = 2131099753;
}
