/*
 * Holds one person's id, name, login and nullable active flag, defaulting false.
 */
package pl.jalmerex.partner.dod.database

data class People (
    var id: Int ,
    var name: String ,
    var login: String ,
    var isactive: Boolean? = false
)
