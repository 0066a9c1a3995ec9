/*
 * Serves the call table from a SQLite database opened through VoiceCallDbHelper, under this app's
 * own authority. onCreate reads that authority from metadata, registers a list pattern and a
 * single-item pattern in uriMatcher, and creates the helper. Every operation matches the incoming
 * uri against those patterns. Query accepts both patterns, insert accepts only the list uri and
 * delete accepts only the item uri, while update changes nothing. Changes are broadcast to
 * observers of the uri that was called.
 */
package com.veldatix.chatlibrary.data

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.SQLException
import android.net.Uri
import timber.log.Timber

import app.shared.chat.call.VoiceCallContract
import app.shared.chat.call.VoiceCallDbHelper
import app.shared.chat.extension.database.safeWith
import app.shared.chat.util.AppUtils

internal class VoiceCallProvider : ContentProvider() {
    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)
    /**
     * This stays empty until onCreate runs, and both the registered patterns and buildBaseUri
     * depend on it.
     */
    private var contentPath: String = ""

    private var dbHelper: VoiceCallDbHelper? = null

    private fun buildBaseUri(): Uri {
        return Uri.parse("content://$contentPath").buildUpon().appendPath("call").build()
    }

    private fun initUris(context: Context) {
        contentPath = AppUtils.getStringMetaData(context, "com.veldatix.android.chat.myContentProvider")

        uriMatcher.addURI(contentPath, VoiceCallContract.PATH_CALL, VoiceCallContract.CODE_CALLS)
        // "#" matches one numeric segment, so PATH_CALL followed by /5 gives CODE_CALL_ITEM, while
        // the bare PATH_CALL path gives CODE_CALLS.
        uriMatcher.addURI(contentPath, VoiceCallContract.PATH_CALL + "/#", VoiceCallContract.CODE_CALL_ITEM)
    }

    override fun onCreate(): Boolean {
        context?.let {
            initUris(it)
            dbHelper = VoiceCallDbHelper(it)
        }
        return false
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?,
    ): Cursor? {
        // If onCreate had no context, dbHelper stays null and every operation returns null or 0.
        dbHelper?.readableDatabase?.let { database ->
            val cursor = when (uriMatcher.match(uri)) {
                VoiceCallContract.CODE_CALLS ->
                    database.query(
                        VoiceCallContract.TABLE_NAME, projection, selection, selectionArgs,
                        null, null, sortOrder,
                    )
                VoiceCallContract.CODE_CALL_ITEM -> {
                    // The id is the segment after the first one, which is the number matched by
                    // "#" when PATH_CALL is a single segment. It is bound as a parameter against
                    // the "id" column.
                    val id = uri.pathSegments[1]
                    Timber.i(id)
                    database.query(
                        VoiceCallContract.TABLE_NAME,
                        projection,
                        "id =?",
                        arrayOf(id),
                        null, null,
                        sortOrder,
                    )
                }
                else -> throw UnsupportedOperationException("Unknown uri: $uri")
            }
            // Registering the uri lets the cursor's observers hear the notifyChange calls made by
            // insert and delete.
            cursor.setNotificationUri(context!!.contentResolver, uri)
            return cursor
        }
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        var returnUri: Uri? = null
        // returnUri is set only inside this block, so the method returns null unless the insert
        // there succeeds.
        dbHelper?.writableDatabase.safeWith(values) { db, values ->
            when (uriMatcher.match(uri)) {
                VoiceCallContract.CODE_CALLS -> {
                    val id = db.insert(
                        VoiceCallContract.TABLE_NAME,
                        null,
                        values
                    )
                    if (id > 0) {
                        returnUri = ContentUris.withAppendedId(buildBaseUri(), id)
                        context?.contentResolver?.notifyChange(uri, null)
                    } else
                        throw SQLException("Failed to insert row into $uri")
                }
                else -> throw UnsupportedOperationException("Unknown uri: $uri")
            }
        }
        return returnUri
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String>?,
    ): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        var count = 0
        dbHelper?.writableDatabase?.let { database ->
            when (uriMatcher.match(uri)) {
                VoiceCallContract.CODE_CALL_ITEM -> {
                    // Clears the whole table, whatever id the uri carries
                    count = database.delete(
                        VoiceCallContract.TABLE_NAME, null, null,
                    )

                    // Observers are notified only when at least one row was actually removed.
                    if (count != 0) {
                        context?.contentResolver?.notifyChange(uri, null)
                        Timber.i("CP-delete : $uri")
                    }
                }
                else -> throw UnsupportedOperationException("Unknown uri: $uri")
            }
        }
        return count
    }
}
