/*
 * Extension helpers that reset a GpsRoutes instance in place.
 */
@file:JvmName("GpsRoutesKt")

package pl.jalmerex.partner.dod.database

import pl.jalmerex.partner.dod.DateFormatter

/**
 * Starts a fresh route with a numbered default name and the current time as start, leaving every
 * other field empty.
 */
fun GpsRoutes.default(count: Int=1, id:String=""){
    gpsrouteid=id
    nazwa="Bez nazwy $count"
    komentarz=null
    geometria=null
    dystans=null
    dataStart=DateFormatter.currentDateTimeWithSeconds()
    dataEnd =null
}

fun GpsRoutes.clear(){
    gpsrouteid=""
    nazwa=null
    komentarz=null
    geometria=null
    dystans =null
    dataStart=null
    dataEnd=null
}
