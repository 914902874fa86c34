/*
 * Groups two nullable lists, przejazd and trasy, which stay null until a caller assigns them.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.database.NewWinterMaintanance
import pl.jalmerex.partner.dod.database.NewWinterMaintananceTrace

class WinterMaintananceInfo {
    var przejazd: List<NewWinterMaintanance>? = null
    var trasy: List<NewWinterMaintananceTrace>? = null
}
