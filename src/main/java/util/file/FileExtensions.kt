/*
 * Reads a file's extension after the last dot, so "a.tar.gz" gives "gz".
 */
package util.file

import java.io.File

fun File.fileExtension(): String = this.name.substringAfterLast('.', "")
