/*
 * Room entity for wm_partner. Each row stores a section's material, kierowca, pojazd, kolor,
 * geometry text, a time string and the czas value that SectionWmDao sorts and deletes by.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(tableName = "wm_partner", foreignKeys = [ForeignKey(
    entity = RoutesAssigned::class,
    parentColumns = ["id"],
    childColumns = ["trasaid"]
)])
/**
 * A null sectionId lets SQLite assign the next key on insert.
 */
data class SectionWM(

    @PrimaryKey(autoGenerate = true)
    val sectionId: Int?,

    @ColumnInfo(name = "trasaid")
    val tryb: String,

    @ColumnInfo(name = "material")
    val material: String,

    @ColumnInfo(name = "kierowca")
    val kierowca: String,

    @ColumnInfo(name = "pojazd")
    val pojazd: String,

    @ColumnInfo(name = "kolor")
    val kolor: String,

    @ColumnInfo(name = "geom")
    val geometriaOdcinek: String,

    @ColumnInfo(name = "wykonanie")
    val time: String,

    @ColumnInfo(name = "czas")
    val timeInMilis: Long,
)
