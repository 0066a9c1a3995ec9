/*
 * Builds filesDir/datastore/<fileName> under the application context, so "prefs" gives
 * filesDir/datastore/prefs; no directory is created here.
 */
package app.datastore

import android.content.Context
import java.io.File

internal fun Context.dataStoreFile(fileName: String): File =
    File(applicationContext.filesDir, "datastore/$fileName")
