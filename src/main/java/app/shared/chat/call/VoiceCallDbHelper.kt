/*
 * Opens the voice_call.db SQLite file at version 1 with one table holding the call id, a name and
 * an autoincrement key. Any version upgrade drops that table and recreates it empty, so a stored
 * call id does not survive the upgrade.
 */
package app.shared.chat.call

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class VoiceCallDbHelper(context: Context) : SQLiteOpenHelper(context, "voice_call.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // The call id comes first: readers take column 0 of an unprojected row.
        db.execSQL(
            "CREATE TABLE ${VoiceCallContract.TABLE_NAME} (${VoiceCallContract.COLUMN_CALL_ID} TEXT, " +
                "${VoiceCallContract.COLUMN_NAME} TEXT, id INTEGER PRIMARY KEY AUTOINCREMENT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS ${VoiceCallContract.TABLE_NAME}")
        onCreate(db)
    }
}
