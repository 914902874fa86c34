package pl.jalmerex.partner.dod.ui.usterkiscreen.details

/**
 * Private top-level constant, visible only inside this file.
 */
private const val notEmptyStringMask = "[ABC]"
