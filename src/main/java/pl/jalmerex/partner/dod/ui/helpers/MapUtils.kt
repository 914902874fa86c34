/*
 * Declares an empty class in the helpers package, with no members.
 */
package pl.jalmerex.partner.dod.ui.helpers

class MapUtils
