/*
 * Names two table kinds: existing GPS routes and GPS routes.
 */
package pl.jalmerex.partner.dod.ui

enum class TABLE_NAME {
    EXISTING_GPS_ROUTES,
    GPS_ROUTES
}
