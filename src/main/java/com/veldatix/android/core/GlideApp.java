/*
 * Gives static entry points that pass each call straight through to Glide, casting the request
 * managers Glide returns to GlideRequests so callers get the app's typed request API. It keeps no
 * state of its own, and the private constructor stops instances.
 */
package com.veldatix.android.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to Glide and return the app's typed request managers.
 */
public final class GlideApp {
  private GlideApp() { }

  public static File getPhotoCacheDir(Context context) {
    return Glide.k(context);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide builder) {
    // Marked deprecated; the overload taking a Context and a GlideBuilder configures Glide through
    // a builder instead.
    Glide.init(builder);
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.B(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    // Returns the named directory inside the app's cache directory, or null when it cannot be
    // created.
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    Glide.init(context, builder);
  }

  public static GlideRequests with(Activity activity) {
    // The cast assumes Glide was set up to return GlideRequests; any other request manager makes
    // it throw ClassCastException.
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.c();
  }

  public static Glide get(Context context) {
    return Glide.d(context);
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.v();
  }
}
