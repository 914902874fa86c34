/*
 * Pairs a required GeoFix list with an optional ActiveUser list, which is null unless set.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.database.GeoFix
import pl.jalmerex.partner.dod.objects.ActiveUser

data class GeoFixIn(val geofix: List<GeoFix>,
                    var activeUser: List<ActiveUser>? = null)
