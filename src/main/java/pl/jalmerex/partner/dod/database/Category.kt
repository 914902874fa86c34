/*
 * Room entity for one category row, holding string columns of which only modulecode may be null.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Category(
    @PrimaryKey var dziennikobjazdusterkikategorieid: Int,
    @ColumnInfo(name = "ikona_url") var ikonaUrl: String,
    @ColumnInfo(name = "font_kolor") var fontKolor: String,
    @ColumnInfo(name = "kafel_kolor") var kafelKolor: String,
    @ColumnInfo(name = "opis") var opis: String,
    @ColumnInfo(name = "modulecode") var modulecode: String?
)
