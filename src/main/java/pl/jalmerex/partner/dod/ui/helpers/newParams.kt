/*
 * Groups five nullable, mutable strings into one record, compared and hashed by value.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class newParams(var paramnewid: String?, var paramnewval: String?, var paramcolumn: String?, var paramtable: String?, var additionalInfo: String?)
