/*
 * Builds camera-capture intents, tells the media scanner about new photos, and turns photos
 * upright from their EXIF orientation. Both rotation paths get the angle from rotationOf and turn
 * the image with rotate. fixPhotoRotationFromPath rewrites the file in place, while
 * fixPhotoRotationFromFileDescriptor returns a new bitmap and writes nothing.
 */
package com.veldatix.commonlibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Camera intent, gallery broadcast and turning photos upright by their EXIF orientation.
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * The camera writes its photo to the given file through the app's FileProvider.
     */
    public static Intent getCameraIntent(Context context, File outputFile) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The uri carries the read and write grants added below, so the camera app can write the
        // photo there.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.createTemporaryUri(context, outputFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public static void broadcastPhotoToGallery(Context context, Uri uri) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /**
     * Rewrites the JPEG at path upright. A null path, an unreadable file or an upright photo is left
     * as it is.
     */
    public static void fixPhotoRotationFromPath(String path) {
        if (path == null) return;
        try {
            // An upright or unknown orientation gives 0 and ends here, before any decoding.
            int degrees = rotationOf(new ExifInterface(path));
            if (degrees == 0) return;
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) return;
            Bitmap rotated = rotate(bitmap, degrees);
            try (FileOutputStream out = new FileOutputStream(path)) {
                // The rewrite at quality 100 carries no EXIF orientation, so a later pass reads 0
                // and leaves the file alone.
                rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Decodes the image behind the descriptor, turned upright.
     */
    public static Bitmap fixPhotoRotationFromFileDescriptor(FileDescriptor fileDescriptor) {
        // The bitmap is decoded before the EXIF data is read; if reading the EXIF data throws an
        // IOException, the bitmap is returned unrotated.
        Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        try {
            return rotate(bitmap, rotationOf(new ExifInterface(fileDescriptor)));
        } catch (IOException e) {
            return bitmap;
        }
    }

    private static int rotationOf(ExifInterface exif) {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                // Normal, missing, flipped and transposed orientations all give 0.
                return 0;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // filter true resamples smoothly; at 90 or 270 degrees the size swaps, so a 4000x3000
        // photo becomes 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
