/*
 * One coordinate point with a time string, tj, nullable mat, kierowca and pojazd.
 */
package pl.jalmerex.partner.dod.database

data class WmCords(val id: Int, val lat: Double, val lon: Double, val time: String, val tj: Int, val mat:Int?, val kierowca:String, val pojazd:String)
