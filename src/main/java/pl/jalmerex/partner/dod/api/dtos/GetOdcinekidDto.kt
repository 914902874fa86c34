/*
 * Passes longitude, latitude and forRower strings unchanged to the SectionId constructor.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.SectionId

class GetOdcinekidDto : SectionId {

    constructor(lon: String, lat: String, forRower: String) : super(lon, lat, forRower)
}
