// Stand-in for Google Places' client type (com.google.android.libraries.places:places): the app
// only keeps a client; no member of it is called.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
