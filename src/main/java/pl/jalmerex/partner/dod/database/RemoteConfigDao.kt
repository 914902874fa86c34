/*
 * Keeps a local Room copy of the remote configuration: modules, their parameters, people, routes,
 * sections, map layers, coordinate systems and winter settings. The insert and delete methods are
 * the building blocks of replaceRemoteConfig, which empties every table it manages and refills it
 * in one transaction, so readers see either the old configuration or the new one. Most read
 * queries are synchronous and return lists or single columns, while the search queries return an
 * RxJava Single for the UI. The default methods at the end combine several of these queries into
 * maps or flat lists. They depend on the tables having been filled by replaceRemoteConfig first.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import pl.jalmerex.partner.dod.BuildConfig
import pl.jalmerex.partner.dod.model.WMSCategory
import pl.jalmerex.partner.dod.objects.ActiveUser
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData
import pl.jalmerex.partner.dod.ui.helpers.TitlesValues

@Dao
interface RemoteConfigDao {

    /**
     * Every insert here uses REPLACE: when a row with the same primary key already exists, SQLite
     * deletes it and inserts the new one, so inserting the same ids twice never fails and the
     * later data wins.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSections(newRouteSections: List<Section>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRouteSectionsIds(newRouteSections: List<RouteSection>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewPriorities(newPriorities: List<Priority>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewCategories(newCategories: List<Category>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewTypes(newTypes: List<Type>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewModules(params: List<Modules>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewLocalLayers(newLocalLayer: List<localLayers>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewParams(params: List<Params>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewWMSLayers(newWMS: List<wmsLayers>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCoords(newCoords: List<CoordsData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRoutesAssigned(newPeoples: List<Route>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewRoutes(newPeoples: List<Route>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addNewWinterMantanainceRoute(objectToInsert: NewWinterMaintanance)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewPeoples(newPeoples: List<People>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewPoints(newPoints: List<Point>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBboxRoutes(newVal: AllRoutesBbox)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertWinterConfig(newTypes: List<WinterMaintananceConfig>)

    /**
     * Each delete-all query returns the number of rows Room removed, which lets a caller tell an
     * empty table (0) from a cleared one.
     */
    @Query("DELETE FROM sections")
    fun nukeSections(): Int

    @Query("DELETE FROM priorities")
    fun nukePriorities(): Int

    @Query("DELETE FROM category")
    fun nukeCategories(): Int

    @Query("DELETE FROM types")
    fun nukeTypes(): Int

    @Query("DELETE FROM modules")
    fun nukeModules(): Int

    @Query("DELETE FROM params")
    fun nukeParams(): Int

    @Query("DELETE FROM wmsLayers")
    fun nukeWMS(): Int

    @Query("DELETE FROM localLayers")
    fun nukeLocalLayers(): Int

    @Query("DELETE FROM people")
    fun nukePeople(): Int

    @Query("DELETE FROM routes")
    fun nukeRoutes(): Int

    @Query("DELETE FROM allroutesbbox")
    fun nukeBboxRoutes(): Int

    @Query("DELETE FROM points")
    fun nukePoints(): Int

    @Query("DELETE FROM winterConfig")
    fun nukeWinterConfig(): Int

    @Query("DELETE FROM coordTable")
    fun nukeCoordTable(): Int

    @Transaction
    fun replaceRemoteConfig(priorities: List<Priority>,
                            categories: List<Category>,
                            modules: List<Modules>,
                            params: List<Params>,
                            wmslayers: List<wmsLayers>,
                            locallayers: List<localLayers>,
                            types: List<Type>,
                            newPeoples: List<People>,
                            newRoutes: List<Route>,
                            newPoints: List<Point>,
                            sectionIds: List<RouteSection>,
                            sections: List<Section>,
                            allRoutesBbox: AllRoutesBbox?,
                            wintermaintananceconfig: List<WinterMaintananceConfig>,
                            coordsData: List<CoordsData>?) {
        // All tables are cleared before any insert, so rows the server no longer sends do not
        // survive next to the new ones.
        nukePriorities()
        nukeCategories()
        nukeModules()
        nukeParams()
        nukeWMS()
        nukeLocalLayers()
        nukeTypes()
        nukePeople()
        nukeRoutes()
        nukePoints()
        nukeSections()
        nukeBboxRoutes()
        nukeWinterConfig()
        nukeCoordTable()
        // Empty lists are allowed and leave their table empty after the deletes above.
        insertNewPriorities(priorities)
        insertNewCategories(categories)
        insertNewModules(modules)
        insertNewParams(params)
        insertNewWMSLayers(wmslayers)
        insertNewLocalLayers(locallayers)
        insertNewTypes(types)
        insertNewPeoples(newPeoples)
        insertNewRoutes(newRoutes)
        insertNewPoints(newPoints)
        insertRouteSectionsIds(sectionIds)
        insertSections(sections)
        // Without a road network there is no bbox, and the map falls back to the whole country.
        allRoutesBbox?.let { insertBboxRoutes(it) }
        // The winter settings are replaced as a whole, like the other lists.
        insertWinterConfig(wintermaintananceconfig)
        // A null coordsData skips the insert, and coordTable stays empty because it was cleared
        // above, so getAllCoords then returns an empty list.
        coordsData?.let{
            insertCoords(it)
        }
    }

    /**
     * Returns every person row without filtering, in the order SQLite reads them.
     */
    @Query("SELECT * FROM people")
    fun getPeople(): List<People>

    /**
     * Exact match on loginstr, and every matching row is returned.
     */
    @Query("SELECT * FROM people WHERE loginstr = :logIn")
    fun getPeopleWLogged(logIn: String): List<People>

    /**
     * Keeps people whose units flag is 0, with a substring match on watcher_name. SQLite LIKE
     * ignores ASCII case, so "abc" matches "xABCy", and an empty search string matches every such
     * row.
     */
    @Query("SELECT * FROM people WHERE (not units) and watcher_name like ('%' || :toFindString || '%')")
    fun getPeopleBy(toFindString: String, logIn: String): Single<List<People>>

    /**
     * Only routes whose assignedto is 0, filtered by substring of nazwa and sorted by name; Room
     * runs the query when the Single is subscribed.
     */
    @Query("SELECT * FROM routes WHERE (not assignedto) and nazwa like ('%' || :toFindString || '%') ORDER BY nazwa ASC")
    fun getRouteByUser(toFindString: String): Single<List<Route>>

    /**
     * Unassigned routes in name order; after updateResetPeople this is every route.
     */
    @Query("SELECT * FROM routes WHERE (not assignedto) ORDER BY nazwa ASC")
    fun getRoutes(): List<Route>

    @Query("SELECT * FROM routes")
    fun getAllRoutes(): List<Route>

    /**
     * Looks up one route by its primary key; LIMIT 1 keeps at most one row.
     */
    @Query("SELECT * FROM routes WHERE dziennikobjazdtrasyid = :toFindId LIMIT 1")
    fun getRouteBy(toFindId: Int): Route

    @Query("SELECT kolor FROM routes WHERE dziennikobjazdtrasyid = :toFindId LIMIT 1")
    fun getRouteColor(toFindId: Int): String

    @Query("SELECT nazwa FROM routes WHERE dziennikobjazdtrasyid = :toFindId LIMIT 1")
    fun getRouteNameBy(toFindId: Int): String

    /**
     * Substring search over every route, assigned or not, sorted by name.
     */
    @Query("SELECT * FROM routes WHERE nazwa like ('%' || :toFindString || '%') ORDER BY nazwa ASC")
    fun getRouteBy(toFindString: String): Single<List<Route>>

    /**
     * A route matches when the point lies inside its bounding box, bounds included. Example: lat
     * 52.2 matches a box with bbox_startlat 52.0 and bbox_endlat 52.5. A box whose start is
     * greater than its end matches nothing, because BETWEEN needs low before high.
     */
    @Query("SELECT nazwa, bbox FROM routes WHERE " +
            ":cur_lat BETWEEN bbox_startlat AND bbox_endlat AND :cur_lon BETWEEN bbox_startlon AND bbox_endlon " +
            "ORDER BY nazwa ASC")
    fun getRouteByCurLoc(cur_lat: Double, cur_lon: Double): List<String>


    /**
     * Both conditions must hold: the type belongs to the category and descr contains the search
     * text.
     */
    @Query("SELECT * FROM types WHERE type_catid = :categoryId and descr like ('%' || :toFindString || '%')")
    fun getTypeBy(toFindString: String, categoryId: Int): Single<List<Type>>

    @Query("SELECT * FROM routes WHERE nazwa like ('%' || :toFindString || '%') ORDER BY nazwa ASC")
    fun getRouteFrBy(toFindString: String): Single<List<Route>>

    /**
     * All types of one category, with no ordering.
     */
    @Query("SELECT * FROM types WHERE type_catid = :categoryId")
    fun getAllTypesForCategoryId(categoryId: Long): List<Type>

    /**
     * Returns the type_id of the first matching row, or null when the category has no types.
     * Without ORDER BY, SQL does not fix which row comes first.
     */
    @Query("SELECT type_id FROM types WHERE type_catid = :categoryId LIMIT 1")
    fun getDefaultTypeForCategoryId(categoryId: Long): Int?

    @Query("SELECT * FROM routes WHERE dziennikobjazdtrasyid in (Select parentId from routesections where sectionId = :secId) LIMIT 1")
    fun getRouteIdBySectionId(secId: String): Int

    /**
     * Returns every priority row, unfiltered.
     */
    @Query("SELECT * FROM priorities")
    fun getAllPriorities(): List<Priority>

    @Query("SELECT * FROM categorymodules")
    fun getAllCategoriesModules(): List<Category>

    @Query("SELECT * FROM categories")
    fun getAllCategories(): List<Category>

    @Query("SELECT * FROM params")
    fun getAllParams(): List<Params>

    /**
     * Sorted by parameters_groups, so parameters of the same group come out next to each other.
     */
    @Query("SELECT * FROM params WHERE moduleId = :moduleId ORDER BY parameters_groups")
    fun getParamsForModule(moduleId: Int): List<Params>

    /**
     * Exact match on table_name, returning every parameter stored for that table.
     */
    @Query("SELECT * FROM params WHERE table_name = :table")
    fun getParamsForTable(table: String): List<Params>

    @Query("SELECT COUNT(*) FROM modules WHERE modules_code = :moduleCode")
    fun getModulesCount(moduleCode: String): Int

    @Query("SELECT COUNT(*) FROM modules WHERE modules_code = :moduleCode")
    fun getModuleCount(moduleCode: String): Int

    @Query("SELECT * FROM modules WHERE modules_code = :moduleCode")
    fun getModuleCounDataList(moduleCode: String): List<ModulesIDData>

    @Query("SELECT * FROM modules WHERE moduleId = :moduleId")
    fun getModuleIconByTitle(moduleId: String): String?

    @Query("SELECT * FROM params WHERE moduleId = :moduleid and patamOptions = :paramoptions LIMIT 1")
    fun getParamDataType(moduleid: Int, paramoptions: String): Int

    /**
     * showTooltipMain is used directly as a condition, so only rows where it is nonzero are kept.
     */
    @Query("SELECT patamOptions FROM params WHERE moduleId = :moduleid and showTooltipMain")
    fun getParamOptionsToDeleteForMarker(moduleid: Int): List<String>

    @Query("SELECT * FROM params WHERE moduleId = :moduleid and patamOptions = :paramoptions LIMIT 1")
    fun getParamValues(moduleid: Int, paramoptions: String): String

    @Query("SELECT * FROM params WHERE moduleId = :moduleid and patamOptions = :paramoptions LIMIT 1")
    fun getParamFactor(moduleid: Int, paramoptions: String): Int

    @Query("SELECT * FROM params WHERE moduleId = :moduleid and patamOptions = :paramoptions LIMIT 1")
    fun getParamTooltipVisible(moduleid: Int, paramoptions: String): Boolean

    @Query("SELECT showTooltipMain FROM params WHERE parameters_moduleid = :moduleid and parameters_options = :paramoptions LIMIT 1")
    fun getParamTooltipMain(moduleid: Int, paramoptions: String): Boolean

    @Query("SELECT * FROM params WHERE id = :patamid")
    fun getParamsValuesforModuleid(patamid: Int): List<String>

    /**
     * Returns value_data of every row with this id, so several rows with one id give several
     * strings.
     */
    @Query("SELECT value_data FROM params WHERE id = :patamid")
    fun getParamsValuesforid(patamid: Int): List<String>

    /**
     * Single title for one module and option pair; LIMIT 1 picks one row if there are duplicates.
     */
    @Query("SELECT parameters_titles FROM params WHERE parameters_moduleid = :moduleid and parameters_options = :paramoptions LIMIT 1")
    fun getParamsTooltipTitle(moduleid: Int, paramoptions: String): String

    /**
     * Reads the value written by setPrzegladyFieldsOrder.
     */
    @Query("SELECT order_tooltip FROM params WHERE id = :patamid LIMIT 1")
    fun getParamTooltipOrder(patamid: String): Int

    @Query("SELECT * FROM params WHERE id = :patamid LIMIT 1")
    fun getParamsforid(patamid: Int): Params

    @Query("SELECT * FROM params WHERE parameters_moduleid = :patamid LIMIT 1")
    fun getParamsSurveyforid(patamid: Int): Params

    @Query("SELECT * FROM params WHERE parameters_moduleid = :patamid")
    fun getParamsSurveyforid2(patamid: Int): List<Params>

    @Query("SELECT hint FROM params WHERE id = :patamid LIMIT 1")
    fun getParamhintForId(patamid: Int): String

    @Query("SELECT pk FROM params WHERE id = :patamid LIMIT 1")
    fun getParamsPKforid(patamid: Int): String

    @Query("SELECT orderid FROM params WHERE id = :patamid LIMIT 1")
    fun getParamOrder(patamid: String): Int?

    @Query("SELECT show_in_drawer FROM params WHERE parameters_options = :patamid and parameters_moduleid = :moduleid LIMIT 1")
    fun getParamShowInDrawer(patamid: String, moduleid: Int): Int

    @Query("SELECT data_type FROM params WHERE parameters_options = :patamid LIMIT 1")
    fun getParamDataTypeByParamoptions(patamid: String): String

    @Query("SELECT value_data FROM params WHERE parameters_options = :patamid LIMIT 1")
    fun getParamValueforParam(patamid: String): String

    /**
     * Writes current_value for every row with this id; getParamsValueforid reads it back.
     */
    @Query("UPDATE params SET current_value = :paramval WHERE id = :patamid")
    fun updateParamsValueforid(patamid: Int, paramval: String)

    @Query("SELECT required FROM params WHERE parameters_options = :patamid LIMIT 1")
    fun getParamRequiredForSingleId(patamid: String): Int

    @Query("SELECT value_data FROM params WHERE parameters_options = :drzewaUszkodzenie")
    fun getParamValueforDrzewaPrzeglady(drzewaUszkodzenie: String): List<String>

    @Query("SELECT * FROM params WHERE parameters_options = 'ulica'")
    fun getParamsforDrzewaPrzeglady(): List<Params>

    /**
     * Matches any of the four option names in any module, because there is no module condition.
     */
    @Query("SELECT * FROM params WHERE parameters_options = ( 'nrDrogi') " +
            "or parameters_options = ( 'dlugoscDrogi') " +
            "or parameters_options = ( 'szerokoscDrogi') " +
            "or parameters_options = ( 'geometriaDrogi')")
    fun getParamsforDrzewaUszkodzenie(): List<Params>

    @Query("SELECT * FROM params WHERE parameters_moduleid = :przegladyID and parameters_options = ( 'nrPrzystanku') " +
            "or parameters_options = ( 'geometriaPrzystanku') " +
            "or parameters_options = ( 'nazwaPrzystanku') " +
            "or parameters_options = ( 'ulica') " +
            "or parameters_options = ( 'szerokoscPrzystanku') " +
            "or parameters_options = ( 'dlugoscPrzystanku') " )
    fun getParamsforPrzystankiPrzeglady(przegladyID: Int): List<Params>

    @Query("SELECT * FROM params WHERE parameters_options = :drzewaUszkodzenie")
    fun getParamsforWykazPrzystankowUszkodzenie(drzewaUszkodzenie: String): Params

    @Query("SELECT value_data FROM params WHERE parameters_options = :wykazUszkodzenieParamID")
    fun getWykazPrzystankowUsterkiParamsValue(wykazUszkodzenieParamID: String): String

    @Query("SELECT value_data FROM params WHERE parameters_options = :drzewaPrzegladyParamID")
    fun getDrzewaUsterkiParamsValue(drzewaPrzegladyParamID: String): String

    /**
     * descr_data is read as a nullable Boolean, so a NULL column gives null.
     */
    @Query("SELECT descr_data FROM params WHERE parameters_options = :patamid")
    fun getParamsSingleDescrforid(patamid: String): Boolean?

    @Query("SELECT descr_data FROM params WHERE parameters_options = :patamid")
    fun getParamsPickerDescrforid(patamid: String): Boolean?

    @Query("SELECT parameters_options FROM params WHERE parameters_moduleid = :idToMatch AND values_data_form = '" +
            BuildConfig.BOUNDARIES_CATEGORY_TAG + "'")
    /**
     * Option names of the module's parameters whose form equals the boundaries tag. The
     * BuildConfig constants are joined into the SQL when the code is compiled, which is possible
     * only because annotation arguments must be constant.
     */
    fun getSectionIdsForRoute(idToMatch: Int): List<String>

    @Query("SELECT parameters_options FROM params WHERE parameters_moduleid = :idToMatch AND " +
            "values_data_form = '" + BuildConfig.BOUNDARIES_CATEGORY_TAG + "' AND parameters_options != '" +
            BuildConfig.RBTS_UM + "'")
    /**
     * Same list as getSectionIdsForRoute, minus the option equal to BuildConfig.RBTS_UM.
     */
    fun getSectionIdsForRouteWithoutRBTS(idToMatch: Int): List<String>

    @Query("SELECT * FROM sections")
    fun getAllSections(): List<Section>

    /**
     * Same query as getAllSections, with every section row returned.
     */
    @Query("SELECT * FROM sections")
    fun getBoundaries(): List<Section>

    /**
     * Exact sectionId match, unlike the substring search in getSectionsLike.
     */
    @Query("SELECT * FROM sections where sectionId = :idToMatch")
    fun getSectionsFor(idToMatch: String): List<Section>

    /**
     * Each '%' matches any run of characters. Example: idToMatch "12" matches "12", "A12B" and
     * "AB12C".
     */
    @Query("SELECT * FROM sections WHERE sectionId like ('%' || :idToMatch || '%')")
    fun getSectionsLike(idToMatch: String): List<Section>

    /**
     * The subquery collects the parent route ids linked to the section in routesections. LIMIT 1
     * returns one name even when the section is linked to several routes.
     */
    @Query("SELECT nazwa FROM routes where dziennikobjazdtrasyid in (Select parentId from routesections where sectionId = :sectionId) LIMIT 1")
    fun getRouteNameForSection(sectionId: String): String

    /**
     * Only rows whose form is singlePickerView are considered, and the result is the raw
     * parameters_values text.
     */
    @Query("SELECT parameters_values FROM params where parameters_options = :patamid AND values_data_form ='singlePickerView'")
    fun getParamsTitlesValuesforsingleid(patamid: String): String

    @Query("SELECT parameters_values FROM params where parameters_options = :paramOption AND values_data_form ='singlePickerView' LIMIT 1")
    fun getParamsTitlesValuesForParamOption(paramOption: String): String

    /**
     * Reads what updateParamsValueforid stored.
     */
    @Query("SELECT current_value FROM params WHERE id = :patamid LIMIT 1")
    fun getParamsValueforid(patamid: Int): String

    /**
     * Has no WHERE, so it clears the assignment and the assigned user on every route at once.
     */
    @Query("Update  routes SET assignedto = 0 , userassigned = ''")
    fun updateResetPeople()

    /**
     * The argument is written into watcher_is_active, and the row is picked by the compile-time
     * constant BuildConfig.F_USER_ID.
     */
    @Query("Update  people SET watcher_is_active = :id  where id = " + BuildConfig.F_USER_ID)
    fun updatePeopleById(id: Int)

    /**
     * Logins of people with both watcher_is_active and units set to 1.
     */
    @Query("SELECT loginStr FROM people where watcher_is_active = 1 and units = 1")
    fun getLoginByISActive(): Array<String>

    @Query("SELECT loginStr FROM people where id = " + BuildConfig.F_USER_ID)
    fun getLoginById(id: Int): String

    @Query("SELECT descr FROM types WHERE type_catid = :categoryId LIMIT 1")
    fun getDescrForCategoryId(categoryId: Long): String

    @Query("SELECT descr FROM types WHERE type_id = :typeId LIMIT 1")
    fun getDescrForTypeId(typeId: Long): String

    @Query("SELECT descr FROM priorities WHERE prio_id = :prioId LIMIT 1")
    fun getPrioDescrById(prioId: Int): String

    @Query("SELECT descr FROM priorities LIMIT 1")
    fun getPrioDefaultDescr(): String?

    @Query("SELECT watcher_is_active FROM people WHERE units = 1")
    fun getActivePeoples(): IntArray

    /**
     * Returns every matching id, while getIdByLoginInt below returns only the first.
     */
    @Query("SELECT id FROM people WHERE loginstr = :logIn and units = 1")
    fun getIdByLogin(logIn: String): IntArray

    @Query("SELECT id FROM people WHERE loginstr = :logIn and units = 1")
    fun getIdByLoginInt(logIn: String): Int

    /**
     * Active people with units set, mapped into ActiveUser objects.
     */
    @Query("SELECT * FROM people WHERE watcher_is_active = 1 and units = 1")
    fun getActivePeople(): List<ActiveUser>

    @Query("SELECT * FROM points")
    fun getAllPoints(): List<Point>

    @Query("SELECT DISTINCT watcher_is_active FROM people WHERE watcher_is_active = 1")
    fun getUserByLogin(logIn: String): String

    /**
     * Maps a layer name to its title, and title is the key that getLocalLayerEnabled and
     * getLocalLayerPosition look up.
     */
    @Query("SELECT title FROM localLayers WHERE name = :name LIMIT 1")
    fun getLocalLayerByName(name: String): String

    @Query("SELECT enabled FROM localLayers WHERE title = :layer LIMIT 1")
    fun getLocalLayerEnabled(layer: String): Boolean

    @Query("SELECT position FROM localLayers WHERE title = :layer LIMIT 1")
    fun getLocalLayerPosition(layer: String): Int

    /**
     * Looks up by name, where getLocalLayerPosition looks up by title.
     */
    @Query("SELECT position FROM localLayers WHERE name = :name LIMIT 1")
    fun getLocalLayerPositionByName(name: String): Int

    @Query("SELECT title FROM localLayers")
    fun getLocalLayersTitles(): List<String>

    /**
     * Every layer with this title gets the new visibility; getWMSLayerbyTitle and the
     * visible-layer queries below read it.
     */
    @Query("UPDATE wmsLayers SET wms_isvisible =:wmsstate where wms_title = :wmsid")
    fun updateWMSLayers(wmsstate: Boolean, wmsid: String)

    @Query("SELECT wms_isvisible FROM wmsLayers WHERE wms_title = :wmsid LIMIT 1")
    fun getWMSLayerbyTitle(wmsid: String): Boolean

    @Query("SELECT * FROM wmsLayers")
    fun getAllWMSLayers(): List<wmsLayers>

    @Query("SELECT wms_name FROM wmsLayers")
    fun getWMSLayersNames(): List<String>

    @Query("SELECT wms_title FROM wmsLayers")
    fun getWMSLayersTitles(): List<String>

    /**
     * Visible layers whose category or caption equals BuildConfig.WO; only wms_title is selected.
     */
    @Query("SELECT wms_title FROM wmsLayers WHERE wms_isvisible = 1 AND " +
            "(data_category_title = '" + BuildConfig.WO + "' OR content_elements_caption = '" + BuildConfig.WO + "')")
    fun getActiveWMSLayers(): List<wmsLayers>

    /**
     * Returns at most two visible layers, the lowest order_id values first.
     */
    @Query("SELECT wms_title FROM wmsLayers WHERE wms_isvisible = 1  ORDER BY order_id ASC LIMIT 2")
    fun getOneWMSLayer(): List<wmsLayers>

    /**
     * One row per group_title, excluding the BuildConfig.PRZEGLADY group and layers without a
     * group, limited to the BuildConfig.WO category.
     */
    @Query("SELECT wms_title FROM wmsLayers WHERE (data_category_title = '" + BuildConfig.WO + "' " +
            "OR content_elements_caption = '" + BuildConfig.WO + "') AND group_title != '" + BuildConfig.PRZEGLADY +
            "' AND group_title is not null GROUP BY group_title")
    fun getWmsCatTitles(): Map<String, String>

    /**
     * Layers of one group within the same category, with GROUP BY leaving one row per title.
     */
    @Query("SELECT wms_title FROM wmsLayers WHERE (data_category_title = '" + BuildConfig.WO + "' " +
            "OR content_elements_caption = '" + BuildConfig.WO + "') AND group_title = :catTitle GROUP BY wms_title")
    fun getWmsItemsByCatTitle(catTitle: String): List<wmsLayers>

    @Query("SELECT module_table FROM modules where modules_id = :moduleId LIMIT 1")
    fun getModuleTableById(moduleId: Int): String

    @Query("SELECT moduleGType FROM modules where modules_id = :moduleId LIMIT 1")
    fun getModuleGTypeById(moduleId: Int): String

    @Query("SELECT module_title FROM modules where modules_id = :moduleId LIMIT 1")
    fun getModuleTitleById(moduleId: Int): String

    @Query(value = "SELECT moduleDiagTable FROM modules where modules_code = :moduleCode LIMIT 1")
    fun getModuleDiagTableByCode(moduleCode: String): String

    @Query(value = "SELECT moduleGeomStatus FROM modules where modules_code = :moduleCode LIMIT 1")
    fun getModuleGeomStateById(moduleCode: String): Boolean

    @Query(value = "SELECT module_title FROM modules where modules_code = :moduleCode LIMIT 1")
    fun getModuleTitleByCode(moduleCode: String): String

    /**
     * Modules in title order; getAllModules runs the same query.
     */
    @Query(value = "SELECT * FROM modules order by module_title ASC")
    fun getModules(): List<Modules>

    @Query(value = "SELECT * FROM winterConfig")
    fun getWinterMantanainceKontrahent(): String

    @Query(value = "SELECT * FROM winterConfig")
    fun getWinterMantanainceKierowca(): String

    @Query(value = "SELECT * FROM winterConfig")
    fun getWinterMantanaincePojazdy(): String

    @Query(value = "SELECT * FROM winterConfig")
    fun getWinterMantanainceMaterial(): String

    @Query(value = "SELECT * FROM winterConfig")
    fun getWinterMantanaincetj(): String

    /**
     * Modules in order_id order rather than by title.
     */
    @Query(value = "SELECT * FROM modules order by order_id ASC")
    fun getModulesForLoopBar(): List<Modules>

    @Query(value = "SELECT * FROM modules order by module_title ASC")
    fun getAllModules(): List<Modules>

    @Query(value = "SELECT moduleCode FROM modules where modules_id = :moduleId LIMIT 1")
    fun getModuleCodeById(moduleId: Int): String

    @Query(value = "SELECT moduleId FROM modules where module_title = :moduleId LIMIT 1")
    fun getModuleIdByTitle(moduleId: String): Int

    @Query(value = "SELECT modules_id FROM modules where modules_code = :moduleCode LIMIT 1")
    fun getModuleIdByCode(moduleCode: String): Int

    /**
     * Returns null when the table is empty, for example after replaceRemoteConfig received a null
     * bbox.
     */
    @Query("SELECT * FROM allroutesbbox LIMIT 1")
    fun getAllRoutesBbox(): Bbox?

    @Query("SELECT * FROM coordTable")
    fun getAllCoords(): List<CoordsData>

    /**
     * Exact match on the epsg column.
     */
    @Query("SELECT * FROM coordTable WHERE epsg = :id")
    fun getEPSGById(id: Int): CoordsData

    @Query("SELECT * FROM routesections")
    fun getAllCompletedSections(): List<Section>


    /**
     * Reads only parameters_options and parameters_titles, which is all getAllModulesInfoAsMap
     * needs from each row.
     */
    @Query("SELECT parameters_options, parameters_titles FROM params WHERE parameters_moduleid = :patamid")
    fun getAllParamsforid(patamid: Int): List<Params>

    @Query("SELECT * FROM params WHERE parameters_moduleid = :patamid")
    fun getAllParamsforNewid(patamid: Int): List<Params>

    /**
     * The row is picked by both id and option name, and the value lands in order_tooltip.
     */
    @Query("UPDATE params SET order_tooltip = :order WHERE id = :tablename AND parameters_options = :field")
    fun setPrzegladyFieldsOrder(tablename: String, order: Int, field: String)

    /**
     * Returns the raw options text that getParamsTitlesValuesforid and getParamsOptionsListforid
     * split.
     */
    @Query("SELECT parameters_values FROM params WHERE id = :patamid")
    fun getParamsOptionsforid(patamid: Int): String

    @Query("UPDATE coordTable SET selected = 0")
    fun unselectAllCoords()

    @Query("UPDATE coordTable SET selected = 1 WHERE epsg = :name")
    fun selectCoordsByName(name: String)

    /**
     * The order matters: clearing first and then marking the chosen epsg leaves only matching rows
     * selected, while the reverse would wipe the new selection. If no row matches, nothing stays
     * selected.
     */
    fun updateCoords(selected: String) {
        unselectAllCoords()
        selectCoordsByName(selected)
    }

    @Transaction
    fun getAllModulesInfoAsMap(): Map<Int, String> {
        val map = mutableMapOf<Int, String>()
        getAllModules().forEach {
            map[it.moduleid!!] = getAllParamsforid(it.moduleid!!).find{it2 -> it2.paramoptions =="geometryIcon"}?.paramtitle ?: ""
        }
        return map
    }

    @Transaction
    fun getAllSectionsMap(): Map<String, String>{
        val map = mutableMapOf<String, String>()
        getAllCompletedSections().forEach {
            map[it.sectionId] = it.geometriaOdcinek
        }
        return map
    }

    @Transaction
    fun getNotRequiredParamOptionsForModule(id: Int): List<String>{
        val ls = mutableListOf<String>()
        getAllParamsforNewid(id).forEach {
            if (!it.paramrequired || it.showindrawer){
                ls.add(it.paramoptions!!)
            }
        }
        // Fixed option names are then taken out; MutableList.remove drops only the first
        // occurrence of each, so a name listed twice would stay once.
        ls.remove("geometry")
            ls.remove(BuildConfig.RBTS_UM)
            ls.remove("Boundaries_RBTS_wyk_tekst")
            ls.remove("Boundaries_RBTS_zap_tekst")
            ls.remove("Boundaries_zrz")
            ls.remove("Boundaries_deie")
            ls.remove("Boundaries_deei")
            ls.remove("idPrzegladGet")
        return ls
    }

    // Options are stored as "title|value" pairs separated by ';'
    @Transaction
    fun getParamsTitlesValuesforid(patamid: Int): List<TitlesValues> {
        val list = mutableListOf<TitlesValues>()
        getParamsOptionsforid(patamid).split(";").forEach {
            val btn = it.split("|")
            val paramval = TitlesValues(
                    btn[0],
                    btn[1]
            )
            list.add(paramval)
        }
        return list
    }

    @Transaction
    fun getParamsOptionsListforid(patamid: Int): List<String> {
        val list = mutableListOf<String>()
        getParamsOptionsforid(patamid).split(";").forEach {
            val btn = it.split("|")
            list.add(btn[0])
        }
        return list
    }

    /**
     * Maps a parameter's stored column (its option) to its value list, for the parameters that
     * have one. On duplicate columns the last entry wins. The extra parameter is added after the
     * module's own, so it overrides a module parameter with the same column. The null check
     * covers the case where no row matches.
     */
    @Transaction
    fun getParamMapForSearch(moduleId: Int): Map<String, String> {
        val map = mutableMapOf<String, String>()
        getParamsForModule(moduleId).forEach {
            // Parameters with a null paramvalue are skipped. Example: (a,"x") and (b,null) give {a
            // → "x"}.
            it.paramvalue?.let { vals -> map[it.paramoptions!!] = vals }
        }
        val wykazAddition = getParamsforWykazPrzystankowUszkodzenie("wykazprzystankowdiagnostykausterkiid")
        if (wykazAddition?.paramvalue != null) {
            map[wykazAddition.paramoptions!!] = wykazAddition.paramvalue!!
        }
        return map
    }

    // Flat list: each WMS category header followed by its layers
    @Transaction
    fun prepareWmsList() = mutableListOf<Any>().apply wmsList@{
        val ls: Map<String, String> = getWmsCatTitles()
        ls.forEach ws@{ t ->
            val catLs = mutableListOf<wmsLayers>().apply {
                // The map value serves both as the category title and as the group_title used in
                // the lookup.
                getWmsItemsByCatTitle(t.value).forEach {
                    add(it)
                }
            }
            this.add(WMSCategory(t.key.toInt(), t.value, false, false, "2Main"))
            this.addAll(catLs)
        }
    }

    /**
     * Returns this module's rows with option 'idPrzegladGet', the same option that
     * getNotRequiredParamOptionsForModule removes.
     */
    @Query("SELECT * FROM params WHERE parameters_moduleid = :przegladyID and parameters_options = ( 'idPrzegladGet')")
    fun getParamsListForWykazPrzystankowUszkodzenie(przegladyID: Int): List<Params>
}
