/*
 * Declares the contract for stored auth state, user identity, app flags, locale, currency and
 * permission settings. Plain getters and setters answer synchronously, while saveLanguage and the
 * observe methods return RxJava types, so callers must subscribe to get the value or the
 * completion.
 */
package com.veldatix.android.data.repository;

import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.Single;

// ─── AppPreferences ──────────────────────────────────────────────────────────
// Contract for auth + app-level settings

public interface AppPreferences {
  // ── Auth ──
  boolean isLoggedIn();

  void setLoggedIn(boolean v);

  String getAccessToken();

  void setAccessToken(String token);

  void setRefreshToken(String token);

  void clearAuth();

  // ── User ──
  void setUserId(String id);

  boolean isGuest();

  // ── App state ──
  boolean isFirstLaunch();

  boolean isTutorialShown();

  void setTutorialShown(boolean v);

  boolean isNotificationEnabled();

  void setNotificationEnabled(boolean v);

  void setDeviceToken(String token);

  void setAppVersion(String version);

  void setSelectedCity(String cityId);

  void setCityId(int cityId);

  // ── Locale ──
  String getLanguage();

  /**
   * A Single emits one value and then completes, so a subscriber sees the language at subscription
   * time and not any later change.
   */
  Single<String> observeLanguage();

  Locale getLocale();

  /**
   * Saving the language returns Completable, while setCurrency and the other setters return void.
   */
  Completable saveLanguage(String code, boolean isDefault);

  void resetLocale();

  void clearLanguage();

  // ── Currency ──
  String getRefreshToken();

  Single<String> observeCurrency();

  void setCurrency(String code);

  // ── Permission ──
  boolean hasPermission(String key);

  /**
   * Emits the permission result for key once, as a Single; hasPermission is the synchronous form
   * of a lookup by the same key.
   */
  Single<Boolean> observePermission(String key);

  // ── Clear ──
  void clear();

  void clearPrefs();

  void clearCache();
}
