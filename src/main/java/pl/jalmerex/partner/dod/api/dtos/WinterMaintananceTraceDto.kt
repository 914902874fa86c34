/*
 * Holds one trace-point request as method, login and password, then values such as lat, lon, speed
 * and stamp, all String except sladgpsid.
 */
package pl.jalmerex.partner.dod.api.dtos

data class WinterMaintananceTraceDto(
    var method:String,var login:String,var passwd:String,
    val sladgpsid:Int,
    val lat: String,
    val lon: String,
    val el: String,
    val acc: String,
    val bear: String,
    val speed: String,
    val stamp: String,
    val routeid: String,
    )
