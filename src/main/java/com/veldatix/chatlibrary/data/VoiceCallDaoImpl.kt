/*
 * Records the current voice call through content providers, using two authorities looked up with
 * AppUtils.getStringMetaData under this library's metadata keys. getCallId reads from the
 * opponent's call table, while insertCall and deleteCall write to this app's own table. insertCall
 * keeps the row uri the provider returns, and deleteCall removes only that row. Calls must
 * therefore run in that order on the same instance.
 */
package com.veldatix.chatlibrary.data

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import timber.log.Timber

import app.shared.chat.call.VoiceCallContract
import app.shared.chat.call.VoiceCallDao
import app.shared.chat.util.AppUtils

internal class VoiceCallDaoImpl(
    private val context: Context,
    private val contentResolver: ContentResolver,
) : VoiceCallDao {

    private val myAuthority =
        AppUtils.getStringMetaData(context, "com.veldatix.android.chat.myContentProvider")
    private val opponentAuthority =
        AppUtils.getStringMetaData(context, "com.veldatix.android.chat.opponentContentProvider")
    private var callUri: Uri? = null
    /**
     * One shared ContentValues is reused by every insert, so insertCall clears it first and no
     * column from an earlier call leaks in.
     */
    private val contentValues by lazy { ContentValues() }

    override fun getCallId(): String? {
        contentResolver.query(
            buildCallUri(true), null, null,
            null, null, null,
        )?.use { cursor ->
            return if (cursor.moveToFirst()) {
                // A null projection returns all columns, so index 0 is the first column of the
                // opponent table's first row.
                cursor.getString(0)
            } else {
                null
            }
        }
        // This is reached when query returns no cursor, for example when the opponent authority
        // has no provider.
        return null
    }

    override fun insertCall(callId: String, name: String) {
        contentValues.clear()
        contentValues.put(VoiceCallContract.COLUMN_CALL_ID, callId)
        contentValues.put(VoiceCallContract.COLUMN_NAME, name)
        Timber.i("callId uri ${buildCallUri(false)}")
        // The stored uri is null if the insert fails.
        callUri = contentResolver.insert(buildCallUri(false), contentValues)
    }

    override fun deleteCall() {
        // This does nothing if no insert has been made through this instance.
        callUri?.let { contentResolver.delete(it, null, null) }
    }

    // Call table of the opponent's provider or of this app's own provider
    private fun buildCallUri(isOpponent: Boolean) = Uri.parse(
        "content://" + if (isOpponent) opponentAuthority else myAuthority,
    ).buildUpon().appendPath("call").build()


}
