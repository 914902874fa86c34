/*
 * Carries a required list of WmCords records under the wmRoutes property.
 */
package pl.jalmerex.partner.dod.api.model

import pl.jalmerex.partner.dod.database.WmCords

data class WinterMaintananceRoutesResponse(

    val wmRoutes: List<WmCords>
)
