/*
 * Wraps the diagnostics list in its own object, which DiagnosticsDto holds as "in".
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.ui.helpers.diagnosticsData

data class DiagnosticsIn(val diagnostics : List<diagnosticsData>)
