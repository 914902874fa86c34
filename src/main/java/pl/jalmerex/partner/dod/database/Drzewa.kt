/*
 * Defines the Room table drzewa, where each row is one record keyed by the string drzewaid. Every
 * other column is a nullable String, dates included, so values are stored as given and never
 * parsed.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

/**
 * The DAO's raw SQL names this table, so the two must change together.
 */
@Entity(
        tableName = "drzewa"
)
data class Drzewa(
        @PrimaryKey @NotNull var drzewaid : String,
        var typ : String?,
        var rodzaj : String?,
        var gatunek : String?,
        var status : String?,
        var stan : String?,
        var pozycja : String?,
        var skrajniaPozioma : String?,
        var skrajniaPionowa : String?,
        var nrJezdni : String?,
        var dataZasadzenia : String?,
        var czyWSkrajni : String?,
        var przynaleznoscDoZarzadcy : String?,
        var wPasie : String?,
        var dataWprowadzenia : String?,
        var dataWyciecia : String?,
        var gwarancjaDo : String?,
        var wiek : String?,
        var redaktorw : String?,
        var redaktore : String?,
        var dataw : String?,
        var datae : String?
)
