package pl.jalmerex.partner.dod.database

/*
Geometry with its type and coordinates
*/
data class WmGeometry(val type: String, val coordinates: List<List<Double>>)
