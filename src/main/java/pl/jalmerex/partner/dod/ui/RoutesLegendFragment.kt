/*
 * Declares RoutesLegendFragment as an empty class with no members or supertype.
 */
package pl.jalmerex.partner.dod.ui

class RoutesLegendFragment
