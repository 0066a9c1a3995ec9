/*
 * Holds one int compile-time constant, kept separate from the other tables.
 */
package app.ui;

public final class MiscResourceIds {
    public static final int resourceIdMisc = 2132017155;
}
