/*
 * Holds an Android Context and implements JsonLoader, adding no members of its own.
 */
package app.data.json

import android.content.Context

class AndroidJsonLoader(val context: Context) : JsonLoader {

}
