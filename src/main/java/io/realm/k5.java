/*
 * Declares realmGet$ and realmSet$ pairs for an int id and the strings name, email, firstName and
 * profilePicture.
 */
package io.realm;

public interface k5 {
        int realmGet$id();

        void realmSet$id(int id);

        String realmGet$name();

        void realmSet$name(String name);

        String realmGet$email();

        void realmSet$email(String email);

        String realmGet$firstName();

        void realmSet$firstName(String firstName);

        String realmGet$profilePicture();

        void realmSet$profilePicture(String profilePicture);

}
