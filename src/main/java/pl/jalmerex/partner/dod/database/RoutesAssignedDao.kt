/*
 * Room DAO over routes_assigned. Rows are wiped, re-inserted, looked up by name prefix or local
 * id, joined to partner network sections for map data, and have their progress updated by trasaid.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single
import pl.jalmerex.partner.dod.ui.helpers.RoutesAssignedAdapterData
import pl.jalmerex.partner.dod.ui.helpers.RoutesAssignedNiceRoadData

@Dao
interface RoutesAssignedDao {
    @Query("DELETE FROM routes_assigned")
    fun nukeTable(): Int

    @Query("SELECT * FROM routes_assigned ORDER BY dataplanowana")
    fun getAllWinterData(): List<RoutesAssigned>

    /**
     * Prefix match, so "Tr" finds "Trasa 1". A null argument makes the pattern null, so no row
     * matches. Results arrive through an RxJava Single.
     */
    @Query(
        "SELECT nazwa," +
                " dataplanowana," +
                " progress," +
                " id FROM routes_assigned" +
                " WHERE nazwa LIKE :toFindString || '%'"
    )
    fun getRouteBy(toFindString: String?): Single<List<RoutesAssignedAdapterData>>

    @Query("SELECT trasaid FROM routes_assigned WHERE id == :toFindId")
    fun getRouteRealIdBy(toFindId: Int): String

    @Query("SELECT nazwa FROM routes_assigned " + "WHERE id == :toFindId")
    fun getRouteNameBy(toFindId: Int): String

    /**
     * REPLACE only acts on a clashing id. Rows built by the DTO constructor carry id 0, which Room
     * treats as unset, so each such insert adds a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(raData: RoutesAssigned?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(raData: List<RoutesAssigned?>?)

    /**
     * Walks route, relation_assignedn, then route_partner_network_partner, and returns geom and
     * rodzaj of the first matching row only.
     */
    @Query(
        "SELECT rast.geom, rast.rodzaj" +
                " FROM routes_assigned rs" +
                " JOIN relation_assignedn rn" +
                " ON ( rn.assigned_trasaid = rs.trasaid )" +
                " JOIN route_partner_network_partner rast" +
                " ON ( rast.odcinekid = rn.partner_odcinekid )" +
                " WHERE rs.id == :idToMatch"
    )
    fun getSectionIdsForRoute(idToMatch: Int): RoutesAssignedNiceRoadData

    /**
     * Matches on trasaid rather than the local id, so every row sharing that trasaid is updated.
     */
    @Query("UPDATE routes_assigned SET progress = :curProgress WHERE trasaid == :nameId")
    fun updateProgressRouteByName(curProgress: Int, nameId: String)
}
