/*
 * Holds five nullable config strings and an id that defaults to 0.
 */
package pl.jalmerex.partner.dod.database

data class WinterMaintananceConfig(var zupojazd:String?, var zukierowca:String?, var zumaterial:String?, var zukotrahent:String?, var zutj:String?, val id: Long = 0)
