/*
 * Holds one material tile's id, label and drawable name for MaterialyAdapter.
 */
package pl.jalmerex.partner.dod.ui

data class MaterialItem(val id: Int, val nazwa: String, val ikona: String)
