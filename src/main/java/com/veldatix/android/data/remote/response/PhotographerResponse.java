/*
 * Holds one photographer as read from JSON by Gson and turns it into two local models. toDao fills
 * a Photographer and toEntity fills a PhotographerEntity from the same seven fields. Both replace
 * any null string with "" on the copy they build. The getters return the stored values as they
 * are.
 */
package com.veldatix.android.data.remote.response;

import com.google.gson.annotations.SerializedName;
import com.veldatix.android.data.local.entity.Photographer;

import app.model.PhotographerEntity;

public final class PhotographerResponse {

    /**
     * Each string starts as "" so a JSON object that lacks the key still gives a non-null value.
     * An explicit JSON null, or a null passed to a setter, still replaces it, which is why both
     * converters check each string again.
     */
    private String email = "";
    /**
     * A primitive, so a missing "id" key leaves 0, and both converters copy it unchecked.
     */
    private int id;
    private String name = "";
    private String nickname = "";
    private String phone = "";
    @SerializedName("phone_code")
    private String phoneCode = "";
    @SerializedName("profile_picture")
    private String profilePicture = "";

    /**
     * Copies the id unchanged and each string with null mapped to "". For example, name null and
     * nickname "Ana" give setName("") and setNickname("Ana").
     */
    public final Photographer toDao() {
        Photographer photographer = new Photographer();
        photographer.setId(id);
        // Defaulting a local leaves this response's own field untouched, so a later getter call
        // can still return null.
        String profilePicture = this.profilePicture;
        if (profilePicture == null) {
            profilePicture = "";
        }
        photographer.setProfilePicture(profilePicture);
        String name = this.name;
        if (name == null) {
            name = "";
        }
        photographer.setName(name);
        String nickname = this.nickname;
        if (nickname == null) {
            nickname = "";
        }
        photographer.setNickname(nickname);
        String email = this.email;
        if (email == null) {
            email = "";
        }
        photographer.setEmail(email);
        String phone = this.phone;
        if (phone == null) {
            phone = "";
        }
        photographer.setPhone(phone);
        String phoneCode = this.phoneCode;
        if (phoneCode == null) {
            phoneCode = "";
        }
        photographer.setPhoneCode(phoneCode);
        return photographer;
    }

    /**
     * Applies the same null-to-"" rule as toDao but fills PhotographerEntity, setting the profile
     * picture last rather than second.
     */
    public final PhotographerEntity toEntity() {
        PhotographerEntity photographerEntity = new PhotographerEntity();
        photographerEntity.setId(id);
        String name = this.name;
        if (name == null) {
            name = "";
        }
        photographerEntity.setName(name);
        String nickname = this.nickname;
        if (nickname == null) {
            nickname = "";
        }
        photographerEntity.setNickname(nickname);
        String email = this.email;
        if (email == null) {
            email = "";
        }
        photographerEntity.setEmail(email);
        String phone = this.phone;
        if (phone == null) {
            phone = "";
        }
        photographerEntity.setPhone(phone);
        String phoneCode = this.phoneCode;
        if (phoneCode == null) {
            phoneCode = "";
        }
        photographerEntity.setPhoneCode(phoneCode);
        String profilePicture = this.profilePicture;
        if (profilePicture == null) {
            profilePicture = "";
        }
        photographerEntity.setProfilePicture(profilePicture);
        return photographerEntity;
    }

    /**
     * Unlike the converters, these getters can return null after a null setter call or a JSON
     * null.
     */
    public final String getEmail() {
        return email;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getPhoneCode() {
        return phoneCode;
    }

    public final String getProfilePicture() {
        return profilePicture;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public final void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }
}
