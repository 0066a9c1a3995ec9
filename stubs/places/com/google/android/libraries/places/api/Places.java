// Stand-in for Google Places (com.google.android.libraries.places:places): a search service that
// needs Google's servers and an API key. Keeps the key it is given and hands out a client; the
// search screen asks the places server this stand-in is pointed at (Google's, unless a run's setting
// points it at this machine) for the places whose names match.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static String apiKey;
    private static String serverUrl = "https://maps.googleapis.com/maps/api/place/";

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient() {
        };
    }

    /** The stand-in's setting: the places server's base URL (its autocomplete answers under it). */
    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /** The autocomplete request for the typed text, with the key. */
    public static String autocompleteUrl(String input) {
        return Uri.parse(serverUrl + "autocomplete/json").buildUpon()
                .appendQueryParameter("input", input).appendQueryParameter("key", apiKey).build().toString();
    }
}
