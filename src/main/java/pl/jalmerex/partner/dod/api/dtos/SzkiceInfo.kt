/*
 * Holds optional lists of EditedSketches and PhotoToUpload; both default to null, so either one
 * may be left unset.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.database.EditedSketches
import pl.jalmerex.partner.dod.database.PhotoToUpload

data class SzkiceInfo(
        var szkice: List<EditedSketches>? = null,
        var zdjecia: List<PhotoToUpload>? = null
)
