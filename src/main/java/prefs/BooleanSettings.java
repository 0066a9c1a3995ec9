/*
 * Wraps a BooleanPreference created from the given value as a Settings implementation.
 */
package prefs;

import preferences.BooleanPreference;

public class BooleanSettings implements Settings {
    public final BooleanPreference preference;

    public BooleanSettings(Boolean b) {
        preference = new BooleanPreference(b);
    }
}
