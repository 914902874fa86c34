/*
 * A two-valued setting telling whether a grid is shown or hidden.
 */
package pl.jalmerex.partner.dod.camera

enum class GridSetting {
    VISIBLE,
    INVISIBLE,
}
