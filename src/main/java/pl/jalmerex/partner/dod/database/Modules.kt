/*
 * Room entity for one row of the modules table: a module's type, title, table names, icon, code,
 * geometry type, marker description columns and geometry flag, all nullable.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "modules")
data class Modules(var moduletype: String?,
                   var moduletitle: String?,
                   var moduletablemain: String?,
                   var moduletablediagnostics: String?,
                   var moduleicon: String?,
                   var modulecode: String?,
                   var modulegeomtype: String?,
                   var markerdescriptioncolumns: String?,
                   var enablegeom: Boolean?,
                   @PrimaryKey(autoGenerate = true) var moduleid: Int?
)
