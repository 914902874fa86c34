/*
 * Wraps a list of newParams entries in one object.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.ui.helpers.newParams

data class NewParamsIn(
    val newparams: List<newParams>
)
