/*
 * Predicate passing only files whose name ends with "poland.map"; case matters.
 */
package pl.jalmerex.partner.dod.ui.map

import java.io.File

object PolandMapFilter: (File) -> Boolean { //Filtr plików map
    override fun invoke(p1 : File) : Boolean {
        return p1.name.endsWith("poland.map")
    }
}
