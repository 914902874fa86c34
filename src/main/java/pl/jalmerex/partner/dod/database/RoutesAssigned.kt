/*
 * Room entity for routes_assigned, one row per route copied from a RouteAssignedDto, later matched
 * by its local id or by trasaid.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.RouteAssignedDto

@Entity(tableName = "routes_assigned")
data class RoutesAssigned(
    var trasaid: String?,
    var nazwa: String?,
    var rodzaj: String?,
    var status: String?,
    var dataplanowana: String?,
    var datazakonczenia: String?,
    var uwagi: String?,
    var geom: String?,
    var progress: Int?,
    @PrimaryKey(autoGenerate = true) var id: Int = 0
) {
    /**
     * Copies the DTO field by field; a null DTO gives an all-null row, and id stays 0, so Room
     * assigns a fresh key on insert.
     */
    constructor(routesassignedDto: RouteAssignedDto?) : this(
        routesassignedDto?.trasaid,
        routesassignedDto?.nazwa,
        routesassignedDto?.rodzaj,
        routesassignedDto?.status,
        routesassignedDto?.dataplanowana,
        routesassignedDto?.datazakonczenia,
        routesassignedDto?.uwagi,
        routesassignedDto?.geom,
        routesassignedDto?.progress
    )
}
