/*
 * Declares realmGet$ and realmSet$ pairs for an int id, the strings title, name, code, cover,
 * period, description and terms, and cities as a list.
 */
package io.realm;

import com.veldatix.android.data.local.entity.PromotionCity;

public interface k7_2 {
            public int realmGet$id();
            public void realmSet$id(int value);
            public String realmGet$title();
            public void realmSet$title(String value);
            public String realmGet$name();
            public void realmSet$name(String value);
            public String realmGet$code();
            public void realmSet$code(String value);
            public String realmGet$cover();
            public void realmSet$cover(String value);
            /**
             * cities is the only collection here; both its getter and setter use
             * RealmList<PromotionCity>.
             */
            public RealmList<PromotionCity> realmGet$cities();
            public void realmSet$cities(RealmList<PromotionCity> value);
            public String realmGet$period();
            public void realmSet$period(String value);
            public String realmGet$description();
            public void realmSet$description(String value);
            public String realmGet$terms();
            public void realmSet$terms(String value);
}
