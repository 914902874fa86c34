/*
 * Groups a bbox string list with lists of Wezly nodes and Odcinki records.
 */
package pl.jalmerex.partner.dod.api.dtos.config

data class Siecdrogowa (
        var bbox: List<String>,
        var wezly: List<Wezly>,
        var odcinki: List<Odcinki>
    )
