/*
 * Room entity for section_partner, keyed by the text sectionid; ColumnInfo maps the Kotlin names
 * to the columns, so geometriaOdcinek is stored as geom.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "section_partner")
data class Section(

    @PrimaryKey
    @ColumnInfo(name = "sectionid")
    val sectionId: String,

    @ColumnInfo(name = "nr_drogi")
    val nrDrogi: String,

    @ColumnInfo(name = "kolor")
    val kolor: String,

    @ColumnInfo(name = "ulica")
    val ulica: String,

    @ColumnInfo(name = "geom")
    val geometriaOdcinek: String,

    )
