/*
 * Holds one record as six nullable, mutable strings; as a data class it is compared and hashed by
 * value.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class diagnosticsData(var przegladidid: String?, var originalobjectid: String?, var surveydata: String?, var surveydateend: String?, var diagnosticstable: String?, var modulecode: String?)
