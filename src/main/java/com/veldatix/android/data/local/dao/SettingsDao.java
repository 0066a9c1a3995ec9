/*
 * Declares app settings: login state with an access token and remember-me flag, device and push
 * tokens, email, user name, language, notification and first-launch flags, and several clear
 * calls. containsKey takes a string key.
 */
package com.veldatix.android.data.local.dao;

public interface SettingsDao {
    boolean isRememberMe();

    String getAccessToken();

    void setAccessToken(String accessToken);

    void setRememberMe(boolean rememberMe);

    void setDeviceToken(String deviceToken);

    String getDeviceToken();

    boolean isLoggedIn();

    void saveLogin(String accessToken, boolean rememberMe);

    void clearLoginState();

    String getEmail();

    void setEmail(String email);

    /**
     * The parameter is named isTermsAccepted though the setter is setFirstLaunch; isTermsAccepted
     * and isFirstLaunch are separate getters.
     */
    void setFirstLaunch(boolean isTermsAccepted);

    boolean isTermsAccepted();

    String getUserName();

    void setUserName(String userName);

    void clear();

    boolean containsKey(String key);

    void setLanguage(String language);

    String getLanguage();

    void setPushToken(String pushToken);

    void setNotificationsEnabled(boolean enabled);

    boolean isNotificationsEnabled();

    void removeAccessToken();

    boolean isFirstLaunch();

    void clearSession();

    boolean isSameUser(String username);

    void setLanguageIndex(int index);

    void clearCache();
}
