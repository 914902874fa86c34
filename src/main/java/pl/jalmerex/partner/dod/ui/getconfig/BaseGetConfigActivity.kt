/*
 * Runs one config sync on a status screen. Two requests run on the io thread, in order: get_config
 * with the subclass's login, then get_ground_layers once the status is ok. storeConfig replaces
 * the saved config and the ground layer table is replaced after that. On the main thread
 * afterSuccess runs and then proceed. Any error on the way, including a non-ok status carrying the
 * server's msg, goes to afterFail. The subscription is kept until onDestroy.
 */
package pl.jalmerex.partner.dod.ui.getconfig

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.GroundLayerConfigurationDto
import pl.jalmerex.partner.dod.api.dtos.GroundLayersDto
import pl.jalmerex.partner.dod.api.dtos.config.RemoteConfigDto
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPoint
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.AllRoutesBbox
import pl.jalmerex.partner.dod.database.Bbox
import pl.jalmerex.partner.dod.database.Category
import pl.jalmerex.partner.dod.database.CoordsData
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.GroundLayersConfig
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.Modules
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.database.People
import pl.jalmerex.partner.dod.database.Point
import pl.jalmerex.partner.dod.database.Priority
import pl.jalmerex.partner.dod.database.Route
import pl.jalmerex.partner.dod.database.RouteSection
import pl.jalmerex.partner.dod.database.Section
import pl.jalmerex.partner.dod.database.Type
import pl.jalmerex.partner.dod.database.localLayers
import pl.jalmerex.partner.dod.database.wmsLayers
import pl.jalmerex.partner.dod.databinding.SyncScreenBinding
import pl.jalmerex.partner.dod.ui.BaseActivity

/**
 * Downloads the server config (get_config) and the ground layers with the login that the subclass
 * gives, stores them in place of the ones held, then hands over to the subclass: afterSuccess and
 * proceed, or afterFail with the server's message.
 */
abstract class BaseGetConfigActivity : BaseActivity() {

    /**
     * Holds the sync request so onDestroy can dispose of it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Called on the main thread after both requests and the storing succeed, before proceed. If it
     * throws, the error is passed to afterFail and proceed isn't called.
     */
    abstract fun afterSuccess(login: Login, globalUser: List<Map<String, String>>)
    abstract fun proceed()
    abstract fun afterFail(message: String?)
    abstract fun getLogin(): Login
    abstract fun afterConfig(): Single<ExistingEventsResponse>
    abstract fun getTAG(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SyncScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.syncLabel.setText(R.string.get_config_in_progress)
        binding.successIcon.visibility = View.GONE

        // The login is read once, when the activity is created, and used for both requests.
        val login = getLogin()
        compositeDisposable.add(
            Single.defer { Api.getConfigService(login.baseUrl).getConfig(Identifier("get_config", login.user, login.passwd)) }
                .subscribeOn(Schedulers.io())
                .flatMap { config ->
                    if (!config.status.equals("ok", true)) throw Exception(config.msg)
                    // Reached only when the status equals "ok", ignoring case. Otherwise the
                    // thrown exception carries the server's msg to afterFail, and nothing is
                    // stored.
                    Api.getGroundLayersConfig(login.baseUrl)
                        .getGroundLayersConfig(GroundLayerConfigurationDto("get_ground_layers", login.user, login.passwd))
                        .map { groundLayers ->
                            storeConfig(config)
                            // The writes happen only once both responses have arrived. storeConfig
                            // runs first, then the ground layer table is replaced, all still on
                            // the io thread.
                            DodDatabase.getInstance(this).GroundLayerDao().apply {
                                // The table is emptied before the insert, so it holds exactly the
                                // server's base layers; a missing base list leaves it empty.
                                nukeTable()
                                insert(groundLayers.base.orEmpty().map { GroundLayersConfig(GroundLayersDto(it.id, it.title, it.url)) })
                            }
                            // Passes the config on so afterSuccess can read globalUser from it,
                            // with null read as an empty list.
                            config
                        }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { config -> afterSuccess(login, config.globalUser.orEmpty()) }
                .subscribe({ proceed() }, {
                    // Errors from the network, the status check, parsing or the database writes
                    // all end here, on the main thread.
                    Log.e(getTAG(), "get_config failed", it)
                    afterFail(it.message)
                })
        )
    }

    override fun onDestroy() {
        // Disposes of a request still running, so its callbacks don't reach a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Maps each config section to its database entity and hands all of them to replaceRemoteConfig
     * in one call. Sections that are null become empty lists.
     */
    private fun storeConfig(config: RemoteConfigDto) {
        val gson = Gson()
        // usterka, siecdrogowa and trasa are each used more than once below, so their null check
        // is done once here.
        val usterka = config.usterka.orEmpty()
        val siec = config.siecdrogowa.orEmpty()
        val trasy = config.trasa.orEmpty()
        // Needs at least four strings, each parsed as a double. For example,
        // ["14.1","49.0","24.2","54.9"] gives Bbox(14.1, 49.0, 24.2, 54.9). Fewer items, or text
        // that isn't a number, throws, and the sync fails through afterFail.
        fun bbox(b: List<String>) = Bbox(b[0].toDouble(), b[1].toDouble(), b[2].toDouble(), b[3].toDouble())
        // Arguments go in the order the DAO takes them. Categories, types, points and sections are
        // flattened from every entry of their parent list. Route sections pair each route id with
        // each of its section ids. The all-routes box comes from the first network entry only and
        // is null when there is none. coords stays null when it is absent rather than becoming an
        // empty list.
        DodDatabase.getInstance(this).remoteConfigDao().replaceRemoteConfig(
            config.priorytet.orEmpty().map { Priority(it.dziennikobjazdpriorytetid, it.ikona_kolor, it.ikona_url, it.opis, it.domyslny) },
            usterka.flatMap { it.kategoria.orEmpty() }.map {
                Category(it.dziennikobjazdusterkikategorieid, it.ikona_url, it.font_kolor, it.kafel_kolor, it.opis, it.modulecode)
            },
            config.moduly.orEmpty().map {
                Modules(it.moduletype, it.moduletitle, it.moduletablemain, it.moduletablediagnostics, it.moduleicon,
                    it.modulecode, it.modulegeomtype, it.markerdescriptioncolumns, it.enablegeom, it.moduleid)
            },
            config.parametr.orEmpty().map {
                // A null dziennikobjazduparametryid is stored as 0.
                Params(it.tablename, it.paramtype, it.datatype, it.paramtitle, it.paramvalue, it.paramoptions, it.paramhint,
                    it.paramrequired, it.factor, it.isdiag, it.ispk, it.isindescr, it.paramdisabled, it.paramorder,
                    it.tooltiporder, it.tooltipvisible, it.tooltipmain, it.showindrawer, it.paramforeignkey,
                    it.paramvisible, it.dziennikobjazdusterkirodzajeid, it.dziennikobjazduparametryid ?: 0)
            },
            config.wmsconfig.orEmpty().map {
                wmsLayers(it.catid, it.cattitle, it.wmslayerid, it.baseWMS, it.layerName, it.layerTitle, it.epsgWMS,
                    it.versionWMS, it.isEnabledWMS)
            },
            config.locallayersconfig.orEmpty().map { localLayers(it.locallayersid, it.layer, it.name, it.position, it.enabled, it.visible) },
            usterka.flatMap { it.rodzaj.orEmpty() }.map {
                Type(it.opis, it.wartosc_domyslna, it.dziennikobjazdusterkikategorieid, it.dziennikobjazdusterkirodzajeid)
            },
            config.kontrolerzy.orEmpty().map { People(it.id, it.name, it.login) },
            trasy.map { Route(it.nazwa, it.przebieg, it.nrDrogi, it.kolor, it.ulica, bbox(it.bbox), it.dziennikobjazdtrasyid, it.userassigned) },
            siec.flatMap { it.wezly }.map { Point(gson.fromJson(it.geometriaWezel, GJPoint::class.java), it.wezlynrid, it.kolor) },
            trasy.flatMap { trasa -> trasa.odcinkiid.map { RouteSection(trasa.dziennikobjazdtrasyid, it) } },
            siec.flatMap { it.odcinki }.map { Section(it.odcinekid, it.nrDrogi, it.kolor, it.ulica, it.geometriaOdcinek) },
            siec.firstOrNull()?.let { AllRoutesBbox(bbox(it.bbox)) },
            config.zuconfig.orEmpty(),
            config.coords?.map { CoordsData(it) }
        )
    }
}
