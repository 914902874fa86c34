/*
 * Identifier subclass that wraps the given newParams list in a NewParamsIn object.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.ui.helpers.newParams

class NewParamsDto (method: String, login: String, passwd: String, params: List<newParams>) : Identifier(method, login, passwd) {
    /**
     * Backticks are needed because in is a Kotlin keyword.
     */
    var `in`: NewParamsIn = NewParamsIn(params)
}
