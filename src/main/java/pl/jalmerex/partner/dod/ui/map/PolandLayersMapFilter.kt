/*
 * Accepts a File only when its name ends with "poland.map", case-sensitively.
 */
package pl.jalmerex.partner.dod.ui.map

import java.io.File

object PolandLayersMapFilter: (File) -> Boolean { //Filtr plików map
    override fun invoke(p1 : File) : Boolean {
        return p1.name.endsWith("poland.map")
    }
}
