/*
 * Four integer identifier constants, referenced by field name rather than by literal value.
 */
package app.resources;

public final class StringIds {

  public static final int stringIdOne = 2132017985;
  public static final int stringIdTwo = 2132017986;
  public static final int stringIdThree = 2132017988;
  public static final int stringIdFour = 2132017989;
}
