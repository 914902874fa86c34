/*
 * Holds a GpsRoutes list and a GpsRoutesTrace list, and both stay null until a caller assigns
 * them.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.database.GpsRoutes
import pl.jalmerex.partner.dod.database.GpsRoutesTrace

class GpsRoutesInfo {
    var przejazd: List<GpsRoutes>? = null
    var sladgps: List<GpsRoutesTrace>? = null
}
