package pl.jalmerex.partner.dod.ui.map

import java.io.File

/**
 * Case-sensitive suffix match, so "south-poland.map" also passes.
 */
object PolandMapFilter : (File) -> Boolean {
    override fun invoke(file: File): Boolean = file.name.endsWith("poland.map")
}
