/*
 * Writes a full server config through RemoteConfigDao.replaceRemoteConfig twice and reads each
 * table back through the DAO's queries. The two writes differ only in the module and the one param
 * tied to it. Since only Przystanki remains afterwards, the second write must replace the first
 * rather than add to it.
 */
package pl.jalmerex.partner.dod.database

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.jalmerex.partner.dod.FreshDatabase

/** The app's file database, opened as the app opens it, through DodDatabase.getInstance. */
@RunWith(RobolectricTestRunner::class)
class DodDatabaseTest {
    /**
     * The rule closes and clears the database singleton around the test. getInstance then opens a
     * new file database, not one that another test filled.
     */
    @get:Rule val freshDatabase = FreshDatabase()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each use calls getInstance and gets whatever instance is current after
     * the rule has run.
     */
    private val db get() = DodDatabase.getInstance(context)

    @Test
    fun serverConfigReplacedAndReadBack() {
        val dao = db.remoteConfigDao()
        replaceConfig(dao, Modules("punkt", "Drzewa", "drzewa", "drzewaprzeglady", null, "DRZ", "Point", "", true, 2))
        replaceConfig(dao, Modules("punkt", "Przystanki", "przystanki", null, null, "PRZ", "Point", "", true, 20))

        assertEquals(listOf("Przystanki"), dao.getAllModules().map { it.moduletitle })
        assertEquals(20, dao.getModuleIdByCode("PRZ"))
        // The param from the second write belongs to module id 20. single() would fail if the
        // first write's param, tied to id 2, had survived the replace.
        val param = dao.getParamsForModule(20).single()
        assertEquals("gatunek", param.paramoptions)
        // The param is looked up by its generated id, and the value "{\"vals\":[]}" comes back
        // unchanged.
        assertEquals("{\"vals\":[]}", dao.getParamsValueforid(param.dziennikobjazduparametryid))
        // Route 3 was stored with Bbox(50.0, 19.0, 50.1, 19.2), and its north edge reads back as
        // 50.1.
        assertEquals(50.1, dao.getRouteBy(3).bbox.north, 0.0)
        // Ties section S1 to route 3 through the RouteSection row, and route 3's name through the
        // Route row.
        assertEquals("Trasa 1", dao.getRouteNameForSection("S1"))
        assertEquals("LINESTRING(19 50, 19.1 50.05)", dao.getAllSections().single().geometriaOdcinek)
        assertEquals(LatLng(50.05, 19.1), dao.getAllPoints().single().latLng)
        assertEquals(7, dao.getIdByLoginInt("jan@dod.example"))
        // The WMS layer was stored with false as its last value. updateWMSLayers(true, "Drzewa")
        // switches the layer with that title, and the read shows the change.
        assertEquals(false, dao.getWMSLayerbyTitle("Drzewa"))
        dao.updateWMSLayers(true, "Drzewa")
        assertEquals(true, dao.getWMSLayerbyTitle("Drzewa"))
        assertEquals(true, dao.getLocalLayerEnabled("Ortofotomapa"))
        // The winter maintenance lists are kept as JSON text strings and come back exactly as
        // written.
        assertEquals("[\"Star\"]", dao.getWinterMantanaincePojazdy())
        assertEquals("[\"Nowak\"]", dao.getWinterMantanainceKierowca())
        assertEquals("[\"PUK\"]", dao.getWinterMantanainceKontrahent())
        assertEquals("[\"sól\"]", dao.getWinterMantanainceMaterial())
    }

    /**
     * Builds one row per table, with one module and a param that uses the module's main table and
     * id.
     */
    private fun replaceConfig(dao: RemoteConfigDao, module: Modules) = dao.replaceRemoteConfig(
        listOf(Priority(1, "#ff0000", "", "Pilne", true)),
        listOf(Category(10, "", "#000000", "#ffffff", "Nawierzchnia", null)),
        listOf(module),
        listOf(Params(tablename = module.moduletablemain, paramtype = "singlePickerView", datatype = "text",
            paramtitle = "Gatunek", paramvalue = "{\"vals\":[]}", paramoptions = "gatunek", paramhint = null, factor = null,
            isdiag = null, ispk = null, isindescr = null, paramforeignkey = null, dziennikobjazdusterkirodzajeid = module.moduleid)),
        listOf(wmsLayers("1", "Wykaz obiektów", 5, "https://wms.example/", "drzewa", "Drzewa", "EPSG:2180", "1.1.1", false)),
        listOf(localLayers("l1", "Ortofotomapa", "orto", 0, true, true)),
        listOf(Type("Dziura", false, 10, 100)),
        listOf(People(7, "Jan Kowalski", "jan@dod.example", true)),
        listOf(Route("Trasa 1", "A-B", "DW 780", "#00ff00", "Główna", Bbox(50.0, 19.0, 50.1, 19.2), 3, null)),
        listOf(Point(LatLng(50.05, 19.1), "W1", "#000000")),
        listOf(RouteSection(3, "S1")),
        listOf(Section("S1", "DW 780", "#00ff00", "Główna", "LINESTRING(19 50, 19.1 50.05)")),
        AllRoutesBbox(Bbox(50.0, 19.0, 50.1, 19.2)),
        listOf(WinterMaintananceConfig("[\"Star\"]", "[\"Nowak\"]", "[\"sól\"]", "[\"PUK\"]", "[]")),
        null
    )
}
