/*
 * Copies an int array into a new Integer array of the same length, boxing each element.
 */
package com.veldatix.commonlibrary.utils;

/**
 * Boxing helpers for primitive arrays.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static Integer[] intToIntegerObject(int[] values) {
        Integer[] boxed = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return boxed;
    }
}
