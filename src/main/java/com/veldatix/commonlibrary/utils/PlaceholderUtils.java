package com.veldatix.commonlibrary.utils;

/**
 * [PlaceholderUtils]
 * <p>
 * Placeholder utils
 */
public final class PlaceholderUtils {
}
