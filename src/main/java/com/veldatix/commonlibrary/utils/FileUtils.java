/*
 * Creates a uniquely named temporary file under a subfolder of the app's external Pictures
 * directory, and turns a file into a content URI through the app's FileProvider.
 */
package com.veldatix.commonlibrary.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {
    public static File createTemporaryFile(Context context, String destinationFolder, String prefix, String suffix) {
        File tempFile;
        try {
            File storageDir = context.getExternalFilesDir((Environment.DIRECTORY_PICTURES));
            File tempDir = new File(storageDir.getAbsolutePath() + "/" + destinationFolder + "/");

            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }

            tempFile = File.createTempFile(prefix, "." + suffix, tempDir);

        } catch (Exception e) {
            // Any failure, including a null external storage directory or a failed createTempFile,
            // returns null instead of throwing.
            tempFile = null;
        }

        return tempFile;
    }

    public static Uri createTemporaryUri(Context context, File tempFile) {
        // Deleting first means the URI names a path with no file until something writes to it.
        tempFile.delete();
        Uri uri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                tempFile);

        return uri;
    }
}
