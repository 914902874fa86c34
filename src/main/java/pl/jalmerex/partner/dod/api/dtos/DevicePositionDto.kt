/*
 * Position report request where Identifier takes the credentials and the location readings are
 * grouped into one Position.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class DevicePositionDto(method: String, login: String, passwd: String,
                        lon: Double,
                        lat: Double,
                        bearing: Float,
                        altitude: Double,
                        speed: Float,
                        speedAccuracyMetersPerSecond: Float,
                        time: Long,
                        deviceName: String,
                        moduleid: Int,
                        zuPojazd : String
) : Identifier(method, login, passwd){
    /**
     * The backticks are needed because "in" is a Kotlin keyword. Position takes lat before lon,
     * the reverse of this constructor's order, and it also receives login. Keep this argument
     * order when editing so the two coordinates are not swapped.
     */
    var `in`: Position = Position(login, lat, lon, bearing, altitude, speed, speedAccuracyMetersPerSecond, time, deviceName, moduleid, zuPojazd)
}
