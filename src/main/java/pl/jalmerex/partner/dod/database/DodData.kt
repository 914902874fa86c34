/*
 * Room entity for rows of the DODDATA table, plus a copy constructor that turns another row's
 * values into a new record not yet inserted.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "DODDATA",
    indices = [Index(value = ["doddataid"])]
)
/**
 * Column names are taken from the property names. A doddataid left at 0 is replaced by a
 * Room-generated id on insert.
 */
data class DodData (
    @ColumnInfo var dataobjazdu: String?,
    @ColumnInfo var kontroler: String?,
    @ColumnInfo var odcinekid: String?,
    @ColumnInfo var lp: Int?,
    @ColumnInfo var nr: String?,
    @ColumnInfo var mapiusterkaid: String?,
    @PrimaryKey(autoGenerate = true)@ColumnInfo var doddataid: Int = 0
) {
    /**
     * Passing 0 as the id makes inserting the copy add a new row rather than replace the source
     * row. A null argument gives a record whose fields are all null.
     */
    constructor(doddataDto: DodData?) : this(
        doddataDto?.dataobjazdu,
        doddataDto?.kontroler,
        doddataDto?.odcinekid,
        doddataDto?.lp,
        doddataDto?.nr,
        doddataDto?.mapiusterkaid,
        0
    )
}
