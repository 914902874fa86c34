/*
 * Keeps API responses in process-wide nullable fields on an Application subclass, one field per
 * response type.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.app.Application
import pl.jalmerex.partner.dod.api.model.DrzewaDataResponse
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.api.model.FilesDataResponse
import pl.jalmerex.partner.dod.api.model.InnePunktoweDataResponse
import pl.jalmerex.partner.dod.api.model.KanalizacjaDataResponse
import pl.jalmerex.partner.dod.api.model.PrzepustyDataResponse
import pl.jalmerex.partner.dod.api.model.ReklamyDataResponse
import pl.jalmerex.partner.dod.api.model.UpdateResponse
import pl.jalmerex.partner.dod.api.model.WykazPrzystankowDataResponse

class Responses : Application() {

    /**
     * Companion fields belong to the class rather than an instance, so every caller reads and
     * writes the same values; each starts null and stays so until assigned, so readers must handle
     * null.
     */
    companion object {
        /** Events data storage */
        var existingEventsResponse : ExistingEventsResponse? = null
        var drzewaDataResponse : DrzewaDataResponse? = null
        var kanalizacjaDataResponse : KanalizacjaDataResponse? = null
        var wykazPrzystankowDataResponse : WykazPrzystankowDataResponse? = null
        var reklamyDataResponse : ReklamyDataResponse? = null
        var przepustyDataResponse : PrzepustyDataResponse? = null
        var filesDataResponse : FilesDataResponse? = null
        var innePunktoweDataResponse : InnePunktoweDataResponse? = null
        var updateResponse : UpdateResponse? = null
    }
}
