/*
 * Diagnostics upload request where Identifier takes the credentials and the list is wrapped in
 * DiagnosticsIn under the "in" property.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.ui.helpers.diagnosticsData

class DiagnosticsDto(method: String, login: String, passwd: String,
                     diagnostics : List<diagnosticsData>) : Identifier(method, login, passwd){
    var `in`: DiagnosticsIn = DiagnosticsIn(diagnostics)
}
