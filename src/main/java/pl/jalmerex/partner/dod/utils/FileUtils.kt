/*
 * Returns a Polish message if the file is missing or under 1 KB, else null.
 */
package pl.jalmerex.partner.dod.utils

import java.io.File

fun File.fileOk(): String? {
    val memory = length() / 1024	// w KB
    return when {
        !exists() -> "brak pliku"
        memory <= 0 -> "rozmiar 0"
        else -> null
    }
}
