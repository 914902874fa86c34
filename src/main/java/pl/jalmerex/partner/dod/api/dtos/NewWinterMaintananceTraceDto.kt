/*
 * Pairs the Identifier method and credentials with NewWinterMaintananceTrace database rows.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.NewWinterMaintananceTrace

class NewWinterMaintananceTraceDto(
    method: String,
    login: String,
    passwd: String
    ) : Identifier(method,login,passwd) {

    /**
     * Starts null until a caller assigns the trace list.
     */
    var `in`: List<NewWinterMaintananceTrace>? = null
}
