/*
 * A (File) -> Boolean predicate accepting only names ending in case-sensitive "poland.map".
 */
package pl.jalmerex.partner.dod.ui.map

import java.io.File

object LayersTreeMapFilter : (File) -> Boolean {
    override fun invoke(file: File): Boolean = file.name.endsWith("poland.map")
}
