/*
 * Finds the FloatingLayout with id fab_add_geom in NewDodMapActivity's views and collapses it.
 */
package pl.jalmerex.partner.dod.ui.map

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.fablayout.FloatingLayout

fun NewDodMapActivity.collapseFab()  {
    val fab = findViewById<FloatingLayout>(R.id.fab_add_geom)
    fab.collapse()
}
