/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.veldatix.android.core.extension;

public final class CoreExtensions {
}
