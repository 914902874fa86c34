/*
 * Room entity for survey records in the "moduledataSurvey" table. It holds the module's text
 * fields plus a survey status, answers, title, description and two date strings. Rows are built
 * from ModulesSurveyDto through the secondary constructor and are read and written through
 * ModulesSurveyDao. Room stores the Boolean surveystatus as 0 or 1, and the DAO's filters rely on
 * those values.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.ModulesSurveyDto

/**
 * A null surveystatus matches neither the DAO's "= 0" nor its "= 1" filters, and getSurveyCount
 * leaves it out.
 */
@Entity(tableName = "moduledataSurvey")
data class ModulesDataSurvey (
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

    @ColumnInfo(name = "objectorigid")
    var objectorigid: String?,

    @ColumnInfo(name = "surveystatus")
    var surveystatus: Boolean?,

    @ColumnInfo(name = "surveydata")
    var surveydata: String?,

    @ColumnInfo(name = "surveytitle")
    var surveytitle: String?,

    @ColumnInfo(name = "surveydescr")
    var surveydescr: String?,

    @ColumnInfo(name = "dataprzegladuplanowana")
    var dataprzegladuplanowana: String?,

    @ColumnInfo(name = "dataprzegladurealizacja")
    var dataprzegladurealizacja: String?,

    @PrimaryKey(autoGenerate = true)
    var moduledataid: Int = 0

)   {

    /**
     * The fields are mapped in constructor order, so any change to the column list must keep this
     * argument order aligned. A null DTO yields a row with every column null, and moduledataid
     * stays 0, so an insert generates its key.
     */
    constructor(modulesSurveyDto: ModulesSurveyDto?) : this(
        modulesSurveyDto?.moduleinfo,
        modulesSurveyDto?.moduleoptions,
        modulesSurveyDto?.modulecode,
        modulesSurveyDto?.moduledata,
        modulesSurveyDto?.moduleorigdataid,
        modulesSurveyDto?.objectorigid,
        modulesSurveyDto?.surveystatus,
        modulesSurveyDto?.surveydata,
        modulesSurveyDto?.surveytitle,
        modulesSurveyDto?.surveydescr,
        modulesSurveyDto?.dataprzegladuplanowana,
        modulesSurveyDto?.dataprzegladurealizacja
    )
}
