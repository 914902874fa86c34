/*
 * Request body of method, login, password and token; token defaults to TokenHolder.token, read
 * again at each construction.
 */
package pl.jalmerex.partner.dod.api.network

import pl.jalmerex.partner.dod.database.TokenHolder

open class Identifier (
    val method: String,
    val login: String,
    val password: String,
    val token: String = TokenHolder.token
)
