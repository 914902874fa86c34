/*
 * A singleton object that exposes one fixed token string.
 */
package pl.jalmerex.partner.dod.database

object TokenHolder {
    val token:String = "YOUR_API_TOKEN"
}
