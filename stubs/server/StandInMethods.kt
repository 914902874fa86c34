/*
 * Stands in for the backend's methods of POST mapi/dod.json (and mapi/main.json, mapi/file_m.json), chosen by
 * the body's "method" (shared/JOBS.md §3.3), for StandInServer. Downloads answer from what the server holds;
 * uploads are kept in it, so later downloads return them.
 */
package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

/**
 * Answers each method name of the JSON endpoints with a handler that takes the whole request and
 * the user record that StandInServer.call has already matched by login and password, and returns
 * the reply object. Download handlers build their replies through s.ok from the server's held
 * lists, objects and config. Upload handlers add or upsert rows in those same structures, so later
 * downloads return the uploaded data. Many upload handlers end in keep, which also stores the raw
 * rows under a key and raises the user's upload count, the count that force_update_db and
 * after_sync report. The handlers change the server's shared data and take no lock themselves; the
 * server calls them inside its synchronized(data) block.
 */
class StandInMethods(private val s: StandInServer) {
    private val data get() = s.data
    private val config get() = data.getAsJsonObject("config")

    val methods: Map<String, (JsonObject, JsonObject) -> JsonObject> = mapOf(
        // log-in and config
        "get_config" to { _, u -> getConfig(u) },
        "get_ground_layers" to { _, _ -> s.ok("base" to s.list("ground_layers")) },
        "get_update_msg" to { _, _ -> s.ok("komunikat" to data.str("update_message")) },
        "force_update_db" to { _, u -> forceUpdate(u) },
        // downloads
        "get_events" to { _, _ -> events(s.list("modules_data").map { it.asJsonObject }) },
        "get_reklamy" to { _, _ -> s.ok("reklamy" to s.objectsOf("REKLAMY")) },
        "get_kanalizacja" to { _, _ -> s.ok("kanalizacja" to s.objectsOf("KANALIZACJA")) },
        "get_przepusty" to { _, _ -> s.ok("przepusty" to s.objectsOf("PRZEPUSTY")) },
        "get_drzewa" to { _, _ -> register(2) },
        "get_przystanki" to { _, _ -> register(1) },
        "get_inne_liniowe" to { _, _ -> s.ok("liniowe" to s.objectsOf("IELIN")) },
        "get_inne_powierzchniowe" to { _, _ -> s.ok("powierzchniowe" to s.objectsOf("IEPOW")) },
        "get_inne_punktowe" to { _, _ -> s.ok("punktowe" to s.objectsOf("IEPKT")) },
        "get_files" to { _, _ -> s.ok("files" to s.list("files")) },
        "get_fr" to { _, _ -> s.ok("data" to s.list("fr")) },
        "get_del" to { _, _ -> s.ok("ids" to s.list("deleted")) },
        "after_sync" to { _, u -> s.ok().apply { addProperty("msg", "Przyjęto przesyłek: ${u.get("uploads")?.asInt ?: 0}") } },
        "get_dods" to { _, _ -> s.ok("dods" to s.list("dods")) },
        "get_zu_routes" to { _, _ -> s.ok("wmRoutes" to s.list("zu_routes")) },
        "get_ra" to { _, u -> s.ok("trasa" to assigned(u)) },
        "check_ra" to { _, u -> s.ok("counts" to assigned(u).size) },
        "get_zl" to { _, u -> events(orders(u)) },
        "check_zlecenia" to { _, u -> s.ok("counts" to orders(u).size) },
        "get_file" to { r, _ -> getFile(r.getAsJsonObject("in")) },
        // map helpers
        "get_kmglob" to { r, _ -> kmGlob(r.getAsJsonObject("in")) },
        "get_spy" to { r, _ -> seqYears(r.getAsJsonObject("in")) },
        "get_data" to { r, _ -> seqData(r.getAsJsonObject("in")) },
        "dod_get_docs" to { r, _ -> documents(r.getAsJsonObject("in")) },
        "dod_get_doc_pic" to { r, _ -> s.ok("pictures" to s.list("document_pictures").filter { it.asJsonObject.str("documentid") == r.getAsJsonObject("in").str("documentid") }) },
        // uploads
        "send_route" to { r, u -> sendRoute(r.getAsJsonObject("in"), u) },
        "send_newDod" to { r, u -> sendRoute(r.getAsJsonObject("in"), u) },
        "send_gf" to { r, u -> r.getAsJsonObject("in").getAsJsonArray("activeUser")?.let { s.list("geofix_users").addAll(it) }
            keep(u, "geofix", r.getAsJsonObject("in").getAsJsonArray("geofix")) },
        "send_sd" to { r, u -> keep(u, "sectionsdata", r.getAsJsonObject("in").getAsJsonArray("sectionsdata")) },
        "send_events" to { r, u -> sendEvents(r.getAsJsonObject("in"), u) },
        "send_przeglady" to { r, u -> diagnostics(r.getAsJsonObject("in").getAsJsonArray("diagnostics"), u) },
        "post_sv" to { r, u -> newSurvey(r.getAsJsonObject("in").getAsJsonArray("svdata"), u) },
        "send_wm" to { r, u -> winter(r.getAsJsonObject("in"), u) },
        "send_gpsRoutes" to { r, u -> gpsRoutes(r.getAsJsonObject("in"), u) },
        "update_gpsRoutes" to { r, u -> rename(r.getAsJsonArray("in"), "ids", u) { id, name ->
            s.list("modules_data").map { it.asJsonObject }.filter { it.str("moduleorigdataid") == id }
                .forEach { it.getAsJsonObject("moduledata").addProperty("opis", name) } } },
        "send_new_fr" to { r, u -> newFr(r.getAsJsonObject("in"), u) },
        "update_fr" to { r, u -> rename(r.getAsJsonArray("in"), "id", u) { id, name ->
            s.list("fr").map { it.asJsonObject }.filter { it.str("id") == id }.forEach { it.addProperty("documentName", name) } } },
        "send_user_activity" to { r, u -> userActivity(r.getAsJsonObject("in"), u) },
        "send_position" to { r, u -> keep(u, "positions", JsonArray().apply { add(r.get("in")) }) },
        "send_szkice" to { r, u -> keep(u, "szkice", r.getAsJsonObject("in").getAsJsonArray("szkice") ?: JsonArray()) },
        "send_drzewo_przeglad" to { r, u -> keep(u, "drzewaprzeglady", JsonArray().apply { add(r.deepCopy().apply { CREDENTIALS.forEach { remove(it) } }) }) },
    )

    private fun getConfig(u: JsonObject) = s.ok().apply {
        config.entrySet().forEach { (k, v) -> add(k, v.deepCopy()) }
        // a local user gets only their own driver record, and no driver list without one
        if (u.str("is_local_user") == "true") getAsJsonArray("zuconfig").forEach { zu ->
            zu.asJsonObject.add("zukierowca", JsonArray().apply { zu.asJsonObject.getAsJsonArray("zukierowca").filter { it.asJsonObject.str("login") == u.str("login") }.forEach(::add) }.takeIf { it.size() > 0 })
        }
        add("global_user", JsonArray().apply {
            add(JsonObject().apply { listOf("name", "surname", "email", "is_admin", "is_local_user").forEach { add(it, u.get(it)) } })
        })
    }

    /** Compares the uploads now held with those at the last call: any new ones are "updated". */
    private fun forceUpdate(u: JsonObject): JsonObject {
        val now = s.list("users").sumOf { it.asJsonObject.get("uploads")?.asInt ?: 0 }
        val before = data.get("uploads_at_update")?.asInt ?: 0
        data.addProperty("uploads_at_update", now)
        return if (now > before) JsonObject().apply { addProperty("status", "updated"); addProperty("msg", "Baza zaktualizowana"); addProperty("details", "Nowe przesyłki: ${now - before}") }
        else JsonObject().apply { addProperty("status", "OK"); addProperty("msg", "Baza aktualna"); addProperty("details", "Brak nowych przesyłek (${u.str("login")})") }
    }

    private fun events(modulesData: List<JsonObject>) = s.ok(
        "usterki" to s.list("usterki"), "foto" to s.list("foto"), "modules_data" to modulesData,
        "modules_datasv" to s.list("modules_datasv"), "coords_list" to config.getAsJsonArray("coords"))

    /** A register with inspections: trees (module 2) or bus stops (module 1), and their campaigns. */
    private fun register(moduleId: Int): JsonObject {
        val kampania = s.list("kampania").filter { it.asJsonObject.str("moduleid") == moduleId.toString() }
        return if (moduleId == 2) s.ok("drzewa" to s.objectsOf("DRZ"), "drzewaprzeglady" to s.list("drzewaprzeglady"),
            "drzewauszkodzenia" to s.list("drzewauszkodzenia"), "kampania" to kampania)
        else s.ok("wykazprzystankow" to s.objectsOf("PRZ"), "wykazprzystankowprzeglady" to s.list("wykazprzystankowprzeglady"),
            "wykazprzystankowdiagnostyka" to s.list("wykazprzystankowdiagnostyka"), "kampania" to kampania)
    }

    private fun assigned(u: JsonObject) = s.list("routes_assigned").filter { it.asJsonObject.str("login") == u.str("login") }
    private fun orders(u: JsonObject) = s.list("zlecenia").map { it.asJsonObject }.filter { it.str("login") == u.str("login") }

    private fun getFile(p: JsonObject): JsonObject {
        val file = s.list("files").map { it.asJsonObject }
            .firstOrNull { it.str("editor_file_id") == p.str("editor_file_id") && it.str("object_id") == p.str("object_id") }
            ?: return s.error("Brak pliku ${p.str("editor_file_id")}")
        val size = if (p.get("thumbnail").asBoolean) "m" else "o"
        return s.ok("link" to "{base}public/lib/media/mapi/files/${file.str("object_id")}/${file.str("editor_file_id")}.$size.jpg")
    }

    /** The km of a point: the nearest section's start km ("km_od") plus the distance along it. */
    private fun kmGlob(p: JsonObject): JsonObject {
        val (section, metres) = s.nearestSection(p.num("lon"), p.num("lat")) ?: return s.error("Punkt poza siecią dróg")
        return s.ok("km" to Math.round((section.num("km_od") + metres / 1000) * 1000) / 1000.0, "sectionid" to section.str("odcinekid"))
    }

    /** Street images: one every 20 m along each section, for the years that the data gives the section. */
    private fun seqPhotos(section: JsonObject, year: String): List<JsonObject> {
        val line = section.getAsJsonObject("geometria_odcinek").getAsJsonArray("coordinates")
        val points = mutableListOf<JsonObject>()
        var st = 0
        for (i in 1 until line.size()) {
            val a = line[i - 1].asJsonArray; val b = line[i].asJsonArray
            val len = s.metres(a[1].asDouble, a[0].asDouble, b[1].asDouble, b[0].asDouble)
            var d = (20 - st % 20) % 20.0
            while (d <= len) {
                val t = if (len == 0.0) 0.0 else d / len
                points += JsonObject().apply {
                    addProperty("st", st + d.toInt()); addProperty("pf", "${section.str("odcinekid")}_${st + d.toInt()}.png")
                    addProperty("plat", a[0].asDouble + t * (b[0].asDouble - a[0].asDouble)); addProperty("plon", a[1].asDouble + t * (b[1].asDouble - a[1].asDouble))
                }
                d += 20
            }
            st += len.toInt()
        }
        return if (section.getAsJsonArray("seq_years")?.any { it.asString == year } == true) points else emptyList()
    }

    /** The years of the nearest section's street imagery; where there are none, the answer carries no years. */
    private fun seqYears(p: JsonObject): JsonObject {
        val years = s.nearestSection(p.num("lon"), p.num("lat"))?.first?.getAsJsonArray("seq_years")?.takeIf { it.size() > 0 }
            ?: return s.ok()
        return s.ok("years" to years.toString())
    }

    private fun seqData(p: JsonObject): JsonObject {
        val (section, _) = s.nearestSection(p.num("lon"), p.num("lat")) ?: return s.error("Brak zdjęć w tym miejscu")
        val photos = seqPhotos(section, p.str("year")!!)
        val nearest = photos.minByOrNull { Math.hypot(it.num("plat") - p.num("lat"), it.num("plon") - p.num("lon")) }
            ?: return s.error("Brak zdjęć z roku ${p.str("year")}")
        return s.ok("sectionid" to section.str("odcinekid"), "currst" to nearest.get("st").asInt, "fotodata" to photos,
            "fotopath" to "{base}seq/${p.str("year")}/")
    }

    /** Documents whose place lies within 300 m of the point. */
    private fun documents(p: JsonObject): JsonObject {
        val near = s.list("documents").map { it.asJsonObject }.filter { s.metres(p.num("lon"), p.num("lat"), it.num("dlon"), it.num("dlat")) <= 300 }
        return s.ok("documents" to near, "data" to near.map { d -> JsonObject().apply { add("name", d.get("docname")); add("dlat", d.get("dlat")); add("dlon", d.get("dlon")) } })
            .apply { addProperty("msg", "Dokumentów: ${near.size}") }
    }

    // ---- uploads -----------------------------------------------------------------------------------

    private fun keep(u: JsonObject, key: String, rows: JsonArray): JsonObject {
        s.list(key).addAll(rows)
        s.count(u)
        return s.ok().apply { addProperty("msg", "Zapisano: ${rows.size()}") }
    }

    /** A drive: its defects join the held defects (get_events) and its sections the past drives (get_dods). */
    private fun sendRoute(p: JsonObject, u: JsonObject): JsonObject {
        val routes = p.getAsJsonArray("trasa") ?: JsonArray()
        routes.map { it.asJsonObject }.forEach { trasa ->
            val defects = trasa.getAsJsonArray("usterki") ?: JsonArray()
            defects.map { it.asJsonObject }.forEach { d ->
                s.list("usterki").add(JsonObject().apply {
                    addProperty("lat", d.num("lat")); addProperty("lon", d.num("lon")); add("usterkaid", d.get("usterkaid"))
                    addProperty("priorytetid", d.get("priorytetid").asInt); add("usterka_opis", d.get("usterka_opis"))
                    listOf("uwagidotzgloszenia", "datazamknieciazlecenia", "datawprowadzeniazlecenia", "additionalgeom").forEach { add(it, d.get(it)) }
                    add("uwagidotterminurealizacji", d.get("uwagidtoterminurealizacji"))
                })
            }
            val route = config.getAsJsonArray("trasa").map { it.asJsonObject }.firstOrNull { it.get("dziennikobjazdtrasyid").asString == trasa.str("trasaid") }
            route?.getAsJsonArray("odcinkiid")?.forEachIndexed { i, section ->
                s.list("dods").add(JsonObject().apply {
                    add("dataobjazdu", trasa.get("dataobjazdu")); addProperty("kontroler", "${u.str("name")} ${u.str("surname")}")
                    add("odcinekid", section); addProperty("lp", i + 1); add("nr", trasa.get("dziennikId"))
                    addProperty("mapiusterkaid", defects.firstOrNull()?.asJsonObject?.str("usterkaid"))
                })
            }
        }
        return keep(u, "routes", routes)
    }

    /** The three shapes: edited defects, edited or new register objects, and new dictionary values. */
    private fun sendEvents(p: JsonObject, u: JsonObject): JsonObject {
        p.getAsJsonArray("newparams")?.let { rows -> rows.map { it.asJsonObject }.forEach(::addOption); return keep(u, "newparams", rows) }
        val rows = p.getAsJsonArray("usterki").map { it.asJsonObject }
        if (rows.firstOrNull()?.has("moduledataid") != true) {
            rows.forEach { e -> upsert(s.list("usterki"), "usterkaid", e) }
            return keep(u, "edited_events", JsonArray().apply { rows.forEach { add(it) } })
        }
        var wrong = 0
        rows.forEach { row ->
            val module = s.modules().firstOrNull { it.str("moduletablemain") == row.str("paramvalueid") }
            val obj = parseOrNull(row.str("moduledata")) as? JsonObject
            if (module == null || obj == null) { wrong++; return@forEach }
            val geom = parseOrNull(row.str("moduledatageometry"))
            val held = data.getAsJsonObject("objects").getAsJsonArray(module.str("modulecode"))
            val key = s.keyOf(module)
            if (held != null) { upsert(held, key, obj.apply { add("geom", geom) }); obj.str(key)?.let { s.listFiles(it, geom) } }
            else upsert(s.list("modules_data"), "moduleorigdataid", JsonObject().apply {
                addProperty("modulecode", module.str("modulecode")); add("moduledata", obj); add("moduledatageometry", geom)
                addProperty("moduleorigdataid", obj.str(key) ?: row.str("moduledataid")); addProperty("moduledataid", s.list("modules_data").size() + 1)
            })
        }
        s.count(u)
        return s.ok("send_count" to rows.size, "successful" to rows.size - wrong, "wrong" to wrong, "msg_details" to "Błędne: $wrong")
    }

    /** A new dictionary value joins the options of its table's column in the config. */
    private fun addOption(n: JsonObject) {
        config.getAsJsonArray("params").map { it.asJsonObject }
            .filter { it.str("tablename") == n.str("paramtable") && it.str("paramoptions") == n.str("paramcolumn") }
            .forEach { param ->
                val options = param.get("paramvalue")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { param.add("paramvalue", it) }
                (options.getAsJsonArray("vals") ?: JsonArray().also { options.add("vals", it) })
                    .add(JsonObject().apply { add("id", n.get("paramnewid")); add("val", n.get("paramnewval")) })
            }
    }

    private fun parseOrNull(text: String?): JsonElement? = try { JsonParser.parseString(text) } catch (e: Exception) { null }

    private fun upsert(list: JsonArray, key: String, row: JsonObject) {
        val i = list.indexOfFirst { it.asJsonObject.str(key) == row.str(key) }
        if (i >= 0) row.entrySet().forEach { (k, v) -> list[i].asJsonObject.add(k, v) } else list.add(row)
    }

    /** Inspections go to the module's inspection table, named by the request. */
    private fun diagnostics(rows: JsonArray, u: JsonObject): JsonObject {
        rows.map { it.asJsonObject }.forEach { d ->
            val table = d.str("diagnosticstable") ?: "przeglady"
            val survey = parseOrNull(d.str("surveydata")) as? JsonObject ?: JsonObject()
            survey.addProperty("${table}id", d.str("przegladidid") ?: d.str("originalobjectid")); survey.add("dataprzegladurealizacja", d.get("surveydateend"))
            upsert(s.list(table), "${table}id", survey)
        }
        return keep(u, "diagnostics", rows)
    }

    /** A new inspection campaign for a road: the reply is the module's register with its campaigns. */
    private fun newSurvey(rows: JsonArray, u: JsonObject): JsonObject {
        val first = rows.firstOrNull()?.asJsonObject ?: return s.error("Brak danych przeglądu")
        rows.map { it.asJsonObject }.forEach { sv ->
            s.list("kampania").add(JsonObject().apply {
                add("nazwa", sv.get("title")); addProperty("opis", "${sv.str("route")}: ${sv.str("comm")}"); add("datarozpoczecia", sv.get("reldate"))
                add("przegladyrodzajid", sv.get("surveyid")); add("moduleid", sv.get("moduleid"))
            })
        }
        s.count(u)
        return register(first.get("moduleid").asInt)
    }

    /** A winter drive: each trace point joins the vehicles' routes (get_zu_routes) with its driver and vehicle. */
    private fun winter(p: JsonObject, u: JsonObject): JsonObject {
        val drive = p.getAsJsonArray("przejazd")?.firstOrNull()?.asJsonObject
        p.getAsJsonArray("trasy")?.map { it.asJsonObject }?.forEach { t ->
            s.list("zu_routes").add(JsonObject().apply {
                addProperty("id", Math.floorMod(t.str("routeid").hashCode(), 100000)); addProperty("lat", t.num("lat")); addProperty("lon", t.num("lon"))
                add("time", t.get("stamp")); addProperty("tj", t.get("trybjazdyid").asInt); addProperty("mat", t.str("materialid")?.toIntOrNull())
                addProperty("kierowca", drive?.str("kierowcaid") ?: ""); addProperty("pojazd", drive?.str("pojazdid") ?: "")
            })
        }
        return keep(u, "winter_drives", p.getAsJsonArray("przejazd") ?: JsonArray())
    }

    /** Recorded GPS routes become GPSRoutes objects (get_events), with the name as their description. */
    private fun gpsRoutes(p: JsonObject, u: JsonObject): JsonObject {
        val routes = p.getAsJsonArray("przejazd") ?: JsonArray()
        routes.map { it.asJsonObject }.forEach { r ->
            s.list("modules_data").add(JsonObject().apply {
                addProperty("modulecode", "GPSRoutes"); addProperty("moduleorigdataid", r.str("gpsrouteid")); addProperty("moduledataid", s.list("modules_data").size() + 1)
                add("moduledata", JsonObject().apply { add("gpsrouteid", r.get("gpsrouteid")); add("opis", r.get("nazwa")); add("komentarz", r.get("komentarz")); add("dystans", r.get("dystans")) })
                add("moduledatageometry", wktLine(r.str("geometria")))
            })
        }
        s.list("gps_traces").addAll(p.getAsJsonArray("sladgps") ?: JsonArray())
        return keep(u, "gps_routes", routes)
    }

    /** A route's line as the app records it, WKT "LINESTRING(lon lat,...)", in the GeoJSON the server hands out. */
    private fun wktLine(text: String?): JsonObject? = text?.substringAfter('(', "")?.removeSuffix(")")?.takeIf { it.isNotBlank() }?.let { pairs ->
        JsonObject().apply { addProperty("type", "LineString"); add("coordinates", JsonArray().apply {
            pairs.split(',').forEach { pair -> add(JsonArray().apply { pair.trim().split(' ').forEach { add(it.toDouble()) } }) } }) }
    }

    private fun rename(rows: JsonArray, idKey: String, u: JsonObject, apply: (String, String) -> Unit): JsonObject {
        rows.map { it.asJsonObject }.forEach { apply(it.str(idKey) ?: "", it.str("newName") ?: "") }
        return keep(u, "renames", rows)
    }

    private fun newFr(p: JsonObject, u: JsonObject): JsonObject {
        s.list("fr").addAll(p.getAsJsonArray("documents") ?: JsonArray())
        s.list("fr_traces").addAll(p.getAsJsonArray("trace") ?: JsonArray())
        return keep(u, "fr_uploads", p.getAsJsonArray("documents") ?: JsonArray())
    }

    private fun userActivity(p: JsonObject, u: JsonObject): JsonObject {
        keep(u, "activities", JsonArray().apply { add(p) })
        val n = s.list("activities").count { it.asJsonObject.str("userLogin") == p.str("userLogin") }
        return JsonObject().apply { addProperty("data", "${p.str("activityName")}: ${u.str("name")} ${u.str("surname")}, aktywność nr $n") }
    }

    companion object {
        val CREDENTIALS = listOf("method", "login", "password", "token")
    }
}
