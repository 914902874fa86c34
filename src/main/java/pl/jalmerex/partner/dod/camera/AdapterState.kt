/*
 * Enum holding exactly two states, VIEW and EDIT, declared in that order.
 */
package pl.jalmerex.partner.dod.camera

enum class AdapterState{
    VIEW,
    EDIT
}
