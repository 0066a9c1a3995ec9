/*
 * Reads the navigation arguments for the event properties screen from a Bundle into a map,
 * exposing the event id and giving value-based equality. A missing event_id defaults to "0", while
 * a key present with a null value is rejected.
 */
package com.veldatix.analytics.cache.ui.eventproperties;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EventPropertiesFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static EventPropertiesFragmentArgs fromBundle(Bundle bundle) {
        EventPropertiesFragmentArgs sEAnalyticsEventPropertiesFragmentArgs = new EventPropertiesFragmentArgs();
        // Sets the class loader before any read so the bundle can unparcel its values.
        bundle.setClassLoader(EventPropertiesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("event_id")) {
            sEAnalyticsEventPropertiesFragmentArgs.arguments.put("event_id", "0");
        } else {
            String string = bundle.getString("event_id");
            // A present key holding null breaks the non-null contract and throws, unlike a missing
            // key, which falls back to "0".
            if (string == null) {
                throw new IllegalArgumentException("Argument \"event_id\" is marked as non-null but was passed a null value.");
            }
            sEAnalyticsEventPropertiesFragmentArgs.arguments.put("event_id", string);
        }
        return sEAnalyticsEventPropertiesFragmentArgs;
    }

    public String getEventId() {
        return (String) this.arguments.get("event_id");
    }

    @Override
    public int hashCode() {
        // Depends only on the event id, matching equals; a null id hashes to 31.
        return 31 + (getEventId() != null ? getEventId().hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EventPropertiesFragmentArgs sEAnalyticsEventPropertiesFragmentArgs = (EventPropertiesFragmentArgs) obj;
        // Args differing in whether event_id was stored at all are unequal, even when both ids
        // read as null.
        if (this.arguments.containsKey("event_id") != sEAnalyticsEventPropertiesFragmentArgs.arguments.containsKey("event_id")) {
            return false;
        }
        if (getEventId() != null) {
            if (!getEventId().equals(sEAnalyticsEventPropertiesFragmentArgs.getEventId())) {
                return false;
            }
        } else if (sEAnalyticsEventPropertiesFragmentArgs.getEventId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AnalyticsEventPropertiesFragmentArgs{eventId=" + getEventId() + "}";
    }
}
