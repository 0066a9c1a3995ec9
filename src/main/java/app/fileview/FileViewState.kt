/*
 * Holds a file together with its name, MIME type and size.
 */
package app.fileview

import java.io.File

data class FileViewState(
    val file: File,
    val name: String,
    val mimeType: String,
    val size: Int
)
