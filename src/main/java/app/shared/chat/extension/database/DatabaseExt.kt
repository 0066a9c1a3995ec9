package app.shared.chat.extension.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

/** Runs write only with both an open database and values to write. */
inline fun SQLiteDatabase?.safeWith(values: ContentValues?, write: (SQLiteDatabase, ContentValues) -> Unit) {
    if (this != null && values != null) write(this, values)
}
