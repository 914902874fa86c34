package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.ModulesDto

/**
 * With autoGenerate, a moduledataid of 0 is treated as unset, so Room assigns a new key on insert.
 */
@Entity(tableName = "moduledata")
data class ModulesData (

    @ColumnInfo(name = "moduleinfo")
    var moduleinfo: String?,

    @ColumnInfo(name = "moduleoptions")
    var moduleoptions: String?,

    @ColumnInfo(name = "modulecode")
    var modulecode: String?,

    @ColumnInfo(name = "moduledata")
    var moduledata: String?,

    @ColumnInfo(name = "moduleorigdataid")
    var moduleorigdataid: String?,

    @ColumnInfo(name = "moduledatageometry")
    var moduledatageometry: String?,

    @PrimaryKey(autoGenerate = true)
    var moduledataid: Int = 0

)   {

    /**
     * Each field is read with a safe call, so a null DTO gives a row whose six text columns are
     * all null. The key stays 0, so an insert gets a fresh id.
     */
    constructor(modulesDto: ModulesDto?) : this(
        modulesDto?.moduleinfo,
        modulesDto?.moduleoptions,
        modulesDto?.modulecode,
        modulesDto?.moduledata,
        modulesDto?.moduleorigdataid,
        modulesDto?.moduledatageometry
    )
}
