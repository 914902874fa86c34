/*
 * Groups document and trace lists; both default to null rather than empty, so readers must handle
 * null, and as a plain class it compares by reference.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.database.NewPhotoregistrationDocument
import pl.jalmerex.partner.dod.database.PhotoregistrationTrace

class FrInfo(
    var documents: List<NewPhotoregistrationDocument>? = null,
    var trace: List<PhotoregistrationTrace>? = null
)
