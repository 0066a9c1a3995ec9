/*
 * Holds two matching sets of integer constants running from 0 to 3, plus seven integer arrays.
 */
package app.attrs;

public final class StyleableAttrs {

  public static final int modeZero = 0;
  public static final int modeOne = 1;
  public static final int modeTwo = 2;
  public static final int modeThree = 3;

  public static final int styleZero = 0;
  public static final int styleOne = 1;
  public static final int styleTwo = 2;
  public static final int styleThree = 3;

  /**
   * Arrays One through Five each hold the same single value. They are equal by content but are
   * separate array objects, so comparing them with == gives false.
   */
  public static final int[] attrArrayOne = new int[]{
    2130968965,
  };
  public static final int[] attrArrayTwo = new int[]{
    2130968965,
  };
  public static final int[] attrArrayThree = new int[]{
    2130968965,
  };
  public static final int[] attrArrayFour = new int[]{
    2130968965,
  };
  public static final int[] attrArrayFive = new int[]{
    2130968965,
  };
  /**
   * attrArraySix and attrArraySeven hold the same four values in the same order.
   */
  public static final int[] attrArraySix = new int[]{
    2130969370,
    2130969371,
    2130969549,
    2130969550,
  };
  public static final int[] attrArraySeven = new int[]{
    2130969370,
    2130969371,
    2130969549,
    2130969550,
  };
}
