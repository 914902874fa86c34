/*
 * Data class for one module record, with nullable fields; moduleorigdataid and moduledatageometry
 * cannot be reassigned.
 */
package pl.jalmerex.partner.dod.api.dtos

data class ModulesDto (
        var moduleinfo: String?,
        var moduleoptions : String?,
        var modulecode : String?,
        var moduledata : String?,
        val moduleorigdataid : String?,
        val moduledatageometry : String?,
        var moduledataid: Int?)
