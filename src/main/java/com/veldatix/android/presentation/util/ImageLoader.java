/*
 * Wraps Glide calls that load images from URLs or resource ids into ImageViews, Glide targets or a
 * listener, and adds a helper that turns a Drawable into a Bitmap. Each load method builds one
 * request from its arguments, and a true centerCrop flag adds a center crop. Where a placeholder
 * id is taken, 0 means none, except in loadCircleImage, which passes the id to Glide as is. The
 * URL loaders differ mainly in output type (Drawable, Bitmap or GifDrawable) and disk cache
 * strategy. All methods are static and nothing is stored between calls.
 */
package com.veldatix.android.presentation.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {
    /**
     * Passing 0 and null gives a plain load with no placeholder, decoded as Glide's default
     * drawable type.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImageWithListener(context, url, imageView, 0, null);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeHolderResId) {
        loadImageWithListener(context, url, imageView, placeHolderResId, null);
    }

    public static void loadImageWithListener(
            Context context,
            String url,
            ImageView imageView,
            int placeHolderResId,
            RequestListener<Bitmap> requestListener) {
        // DATA keeps only the original source bytes on disk, so decoded and transformed versions
        // are rebuilt on each load; dontAnimate makes Glide decode animated images as static ones.
        RequestOptions requestOptions =
                new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.DATA);
        if (placeHolderResId != 0) {
            requestOptions.placeholder(ContextCompat.getDrawable(context, placeHolderResId));
        }

        // The listener is typed for Bitmap, so this path forces asBitmap; without a listener the
        // default Drawable load is used.
        if (requestListener != null) {
            Glide.with(context)
                    .asBitmap()
                    .apply(requestOptions)
                    .load(url)
                    .listener(requestListener)
                    .into(imageView);
        } else {
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }
    }

    public static void loadBitmapResource(
            Context context, int drawableId, ImageView imageView, int placeHolderResId,
            boolean centerCrop, DiskCacheStrategy diskCacheStrategy) {
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(drawableId);
        // A null strategy falls back to DiskCacheStrategy.AUTOMATIC; the same default applies in
        // loadBitmap, loadGif and loadBitmapIntoTarget.
        if (diskCacheStrategy != null) {
            request.diskCacheStrategy(diskCacheStrategy);
        } else {
            request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        if (centerCrop) {
            request.centerCrop();
        }
        if (placeHolderResId != 0) {
            request.placeholder(ContextCompat.getDrawable(context, placeHolderResId));
        }
        // With a null ImageView the request is configured but never started, so nothing is loaded.
        if (imageView != null) {
            request.into(imageView);
        }
    }

    /**
     * Uses the same option handling as loadBitmapResource but loads a URL, and it always calls
     * into with the given view.
     */
    public static void loadBitmap(
            Context context, String url, ImageView imageView, int placeHolderResId
            , boolean centerCrop, DiskCacheStrategy diskCacheStrategy) {
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(url);
        if (diskCacheStrategy != null) {
            request.diskCacheStrategy(diskCacheStrategy);
        } else {
            request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        if (centerCrop) {
            request.centerCrop();
        }
        if (placeHolderResId != 0) {
            request.placeholder(ContextCompat.getDrawable(context, placeHolderResId));
        }
        request.into(imageView);
    }

    /**
     * Forces GIF decoding, so the result is a GifDrawable delivered to the given target rather
     * than to a view.
     */
    public static void loadGif(
            Context context, String url, Target<GifDrawable> target, int placeHolderResId
            , boolean centerCrop, DiskCacheStrategy diskCacheStrategy) {
        RequestBuilder<GifDrawable> request = Glide.with(context)
                .asGif()
                .load(url);
        if (diskCacheStrategy != null) {
            request.diskCacheStrategy(diskCacheStrategy);
        } else {
            request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        if (centerCrop) {
            request.centerCrop();
        }
        if (placeHolderResId != 0) {
            request.placeholder(ContextCompat.getDrawable(context, placeHolderResId));
        }
        request.into(target);
    }

    /**
     * Delivers a decoded Bitmap to the caller's target instead of a view, with the same option
     * handling as loadBitmap.
     */
    public static void loadBitmapIntoTarget(
            Context context, String url, Target<Bitmap> target, int placeHolderResId
            , boolean centerCrop, DiskCacheStrategy diskCacheStrategy) {
        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(url);
        if (diskCacheStrategy != null) {
            request.diskCacheStrategy(diskCacheStrategy);
        } else {
            request.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        }
        if (centerCrop) {
            request.centerCrop();
        }
        if (placeHolderResId != 0) {
            request.placeholder(ContextCompat.getDrawable(context, placeHolderResId));
        }
        request.into(target);
    }

    public static void loadBitmapIntoCustomTarget(
            Context context, String url, CustomTarget<Bitmap> target, RequestListener<Bitmap> listener
            , int placeHolderResId
            , boolean centerCrop) {
        RequestOptions options = new RequestOptions().dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        if (centerCrop) {
            options.centerCrop();
        }
        if (placeHolderResId != 0) {
            // The same drawable also serves as the error image, so a failed load shows the
            // placeholder rather than nothing; with 0, neither is set.
            options
                    .placeholder(ContextCompat.getDrawable(context, placeHolderResId))
                    .error(ContextCompat.getDrawable(context, placeHolderResId));
        }
        // A listener that returns true from its callback stops Glide from passing the result on to
        // the custom target.
        Glide.with(context).asBitmap().listener(listener).load(url).apply(options).into(target);
    }

    public static void loadImageSafely(final Context context, String url, final ImageView imageView) {
        // A null context skips the load entirely instead of reaching Glide.with.
        if (context != null) {
            RequestOptions requestOptions =
                    new RequestOptions().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView,
            int placeHolderResId) {
        if (context != null) {
            // circleCropTransform crops the image to a circle; the placeholder id goes to Glide
            // unchanged, with no check for 0.
            RequestOptions requestOptions =
                    RequestOptions.circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(placeHolderResId)
                            .dontAnimate();
            Glide.with(context).asBitmap().apply(requestOptions).load(url).into(imageView);
        }
    }

    public static void loadDrawableResource(Context context, int drawableId, ImageView imageView) {
        // No options are set, so Glide's defaults apply.
        Glide.with(context).load(drawableId).into(imageView);
    }

    // Draws the drawable into a new bitmap; uses 1x1 when it has no intrinsic size.
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that already has a bitmap returns it directly; one whose bitmap is null
        // is drawn like any other drawable.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        // For example, a drawable reporting an intrinsic width of -1, as a color drawable does,
        // gets a 1x1 bitmap here.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1,
                    Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Stretches the drawable over the whole bitmap; this also overwrites the drawable's own
        // bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
