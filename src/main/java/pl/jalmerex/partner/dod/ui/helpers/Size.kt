package pl.jalmerex.partner.dod.ui.helpers

/** A picture's width and height in pixels. */
data class Size(val width: Int, val height: Int)
