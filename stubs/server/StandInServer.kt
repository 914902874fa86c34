/*
 * Stands in for the app's backend (shared/JOBS.md §3), which can't be had here: the server at the base URL
 * that the user types at login, and the two outside hosts that the app names, the parcel lookup
 * (uldk.gugik.gov.pl) and the download host (files.example), which the app reaches here through the
 * preference Api.KEY_PREF_OUTSIDE_HOSTS_URL. A JDK HttpsServer on localhost with the self-signed
 * certificate that the build makes (pom.xml, execution test-tls). It starts from stand-in-data.json, checks
 * each request's login and password, keeps what is uploaded (in memory) and answers from what it holds.
 * The methods of mapi/dod.json are in StandInMethods.kt.
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.math.cos

class StandInServer(dataFile: File = File(System.getProperty("stub.data", "stubs/server/stand-in-data.json"))) {
    /** What the server holds: the starting data, then all that was uploaded. */
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    /** Uploaded files by "<usterkaid>/<file name without extension>". */
    val media = HashMap<String, ByteArray>()
    private lateinit var server: HttpsServer
    val baseUrl get() = "https://localhost:${server.address.port}/"

    /** A reply: its body, or for a download file its text around `size - body - tail` spaces (sent as they go). */
    class Reply(val code: Int, val type: String, val body: ByteArray, val size: Long = body.size.toLong(), val tail: ByteArray = ByteArray(0))

    fun start(port: Int = 0): StandInServer {
        val pw = System.getProperty("test.tls.password", "changeit").toCharArray()
        val ks = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("test.tls.keystore", "target/tls/server.p12")).use { ks.load(it, pw) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, pw) }
        // the first provider's TLS (Conscrypt under Robolectric): SunJSSE beside it fails (ANDROID-BUILD.md appendix)
        val tls = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.httpsConfigurator = HttpsConfigurator(tls)
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { ex ->
            // the path as sent, slashes merged as web servers do (the gallery's media URLs start with "//")
            val reply = try { route(ex, ex.requestURI.rawSchemeSpecificPart.substringBefore('?').replace(Regex("/+"), "/")) }
                        catch (e: Exception) { Reply(500, "text/plain", e.toString().toByteArray()) }
            ex.responseHeaders.add("Content-Type", reply.type)
            ex.sendResponseHeaders(reply.code, reply.size)
            ex.responseBody.use { out ->
                out.write(reply.body)
                val spaces = ByteArray(65536) { ' '.code.toByte() }
                var left = reply.size - reply.body.size - reply.tail.size
                while (left > 0) { out.write(spaces, 0, minOf(left, 65536L).toInt()); left -= 65536 }
                out.write(reply.tail)
            }
        }
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        (server.executor as ExecutorService).shutdownNow()
    }

    private fun route(ex: HttpExchange, path: String): Reply {
        val query = ex.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        return when {
            path == "/mapi/files/save/dod.json" -> json(synchronized(data) { upload(multipart(ex)) })
            path.startsWith("/mapi/") || path.startsWith("/helper/") -> {
                val req = JsonParser.parseString(ex.requestBody.readBytes().decodeToString()).asJsonObject
                json(synchronized(data) { if (path.startsWith("/helper/")) findSection(req) else call(req) })
            }
            path.startsWith("/public/lib/media/mapi/") -> synchronized(data) { mediaFile(path) }
            query["request"] == "GetParcelByXY" -> Reply(200, "text/plain", parcel(query.getValue("xy")).toByteArray())
            path.startsWith("/seq/") -> png(320, 240, Color(path.hashCode() or 0x404040))
            // a GetMap tile: a translucent fill in a colour of its LAYERS, framed, with its BBOX written on it
            path == "/wms" -> png(query["WIDTH"]?.toInt() ?: 256, query["HEIGHT"]?.toInt() ?: 256,
                Color(query["LAYERS"].orEmpty().hashCode() and 0xFFFFFF or 0x60000000, true), query["BBOX"]?.split(",").orEmpty())
            path.startsWith("/icons/") -> Reply(200, "image/svg+xml", ("<svg xmlns='http://www.w3.org/2000/svg' width='48' height='48'>" +
                "<circle cx='24' cy='24' r='22' fill='#${path.substringAfterLast('/').substringBefore('.')}'/></svg>").toByteArray())
            // a download file has the size that the app lists for it: its text's "{pad}" is that many spaces;
            // a map is the road network in Mapsforge's format (StandInMap.kt), then spaces
            else -> data.getAsJsonObject("downloads").get(path.drop(1))?.asJsonObject?.let {
                if (path.endsWith(".map")) return Reply(200, "application/octet-stream",
                    mapFile(data.getAsJsonObject("config").getAsJsonArray("siecdrogowa"), it.get("size").asLong), it.get("size").asLong)
                val (head, tail) = it.str("text")!!.split("{pad}").map { part -> part.toByteArray() }
                Reply(200, "application/octet-stream", head, it.get("size").asLong, tail) }
                ?: Reply(404, "text/plain", "Nie ma: $path".toByteArray())
        }
    }

    /** A reply in JSON: object-valued geometries and option lists go out as strings, as the app reads them. */
    private fun json(o: JsonObject): Reply =
        Reply(200, "application/json", stringify(o).toString().replace("{base}", baseUrl).toByteArray())

    private fun stringify(e: JsonElement): JsonElement = when {
        e.isJsonArray -> JsonArray().apply { e.asJsonArray.forEach { add(stringify(it)) } }
        e.isJsonObject -> JsonObject().apply {
            e.asJsonObject.entrySet().forEach { (k, v) -> if (k in AS_TEXT && !v.isJsonPrimitive && !v.isJsonNull) addProperty(k, v.toString()) else add(k, stringify(v)) }
        }
        else -> e
    }

    // ---- requests ----------------------------------------------------------------------------------

    private fun call(req: JsonObject): JsonObject {
        val user = list("users").map { it.asJsonObject }.firstOrNull { it.str("login") == req.str("login") }
            ?: return error("Nieznany użytkownik.")
        if (user.str("password") != req.str("password")) return error("Błędne hasło.")
        val method = methods[req.str("method")] ?: return error("Nieznana metoda: ${req.str("method")}")
        return method(req, user)
    }

    private fun multipart(ex: HttpExchange): Map<String, Pair<String?, ByteArray>> {
        val boundary = ("--" + ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=")).toByteArray(Charsets.ISO_8859_1)
        val body = ex.requestBody.readBytes()
        val text = String(body, Charsets.ISO_8859_1)   // one char a byte, so indexes are byte offsets
        val marker = String(boundary, Charsets.ISO_8859_1)
        return text.split(marker).drop(1).dropLast(1).associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1]
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (file to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    private fun upload(parts: Map<String, Pair<String?, ByteArray>>): JsonObject {
        fun part(n: String) = parts["mapiPliki[$n]"]?.second?.toString(Charsets.UTF_8)
        val req = JsonObject().apply { addProperty("login", part("login")); addProperty("password", part("password")) }
        val user = list("users").map { it.asJsonObject }.firstOrNull { it.str("login") == req.str("login") }
        // a refusal counts no files: the app reads both counts from every reply
        if (user == null || user.str("password") != req.str("password"))
            return error("Błędne hasło.").apply { addProperty("dodanych_zdjec", 0); addProperty("dodanych_szkicy", 0) }
        val table = part("moduleid")
        val parent = part("usterkaid")!!
        val fileName = part("zdjecieid")!!.substringBefore('.')
        media["$parent/$fileName"] = parts.getValue("mapiPliki[plik][]").second
        count(user)
        val module = modules().firstOrNull { it.str("moduletablemain") == table }
        val sketch = module?.str("modulecode") == "SKTCH"
        // a photo of a register object becomes one of its files (get_files); one sent before its object, once the object comes
        if (module != null) {
            val key = keyOf(module)
            objectsOf(module.str("modulecode")).firstOrNull { it.str(key) == parent }?.let { listFiles(parent, it["geom"]) }
        }
        // a photo of a defect or of an object joins the photos that the galleries show (get_events' foto), under its module
        if (module != null && !sketch) list("foto").add(JsonObject().apply {
            addProperty("parentUsterkaId", parent); addProperty("fileName", fileName); addProperty("moduleid", module.str("moduleid")) })
        return ok("dodanych_zdjec" to if (sketch) 0 else 1, "dodanych_szkicy" to if (sketch) 1 else 0)
    }

    private fun mediaFile(path: String): Reply {
        val segments = path.split("/")
        val key = segments[segments.size - 2] + "/" + segments.last().substringBefore('.')
        val held = media[key]
        val listed = list("foto").any { it.asJsonObject.str("parentUsterkaId") + "/" + it.asJsonObject.str("fileName") == key } ||
            list("files").any { it.asJsonObject.str("object_id") + "/" + it.asJsonObject.str("editor_file_id") == key }
        return when {
            held != null -> Reply(200, "image/jpeg", held)
            listed -> png(320, 240, Color(key.hashCode() or 0x404040))
            else -> Reply(404, "text/plain", "Nie ma: $path".toByteArray())
        }
    }

    /** GetParcelByXY: "0" and the parcel record, fields split by '|', or "-1" when no held parcel covers the point. */
    private fun parcel(xy: String): String {
        val (lon, lat) = xy.split(",").map { it.toDouble() }
        val p = list("parcels").map { it.asJsonObject }.firstOrNull { inside(lon, lat, ring(it.str("wkt")!!)) }
            ?: return "-1 brak wyników"
        return "0\n" + listOf("wojewodztwo", "powiat", "gmina", "obreb", "numer").joinToString("|") { p.str(it)!! } + "|SRID=4326;" + p.str("wkt")
    }

    // ---- geometry ----------------------------------------------------------------------------------

    private fun ring(wkt: String) = Regex("(-?[0-9.]+) (-?[0-9.]+)").findAll(wkt).map { it.groupValues[1].toDouble() to it.groupValues[2].toDouble() }.toList()

    private fun inside(x: Double, y: Double, ring: List<Pair<Double, Double>>): Boolean {
        var odd = false
        for (i in ring.indices) {
            val (x1, y1) = ring[i]
            val (x2, y2) = ring[(i + ring.size - 1) % ring.size]
            if ((y1 > y) != (y2 > y) && x < (x2 - x1) * (y - y1) / (y2 - y1) + x1) odd = !odd
        }
        return odd
    }

    fun metres(lon1: Double, lat1: Double, lon2: Double, lat2: Double) =
        Math.hypot((lon2 - lon1) * 111320.0 * cos(Math.toRadians(lat1)), (lat2 - lat1) * 110540.0)

    /** Distance in metres from (lon, lat) to a line of [lat, lon] points (the road network's order), and the metres along the line to the nearest point. */
    fun along(lon: Double, lat: Double, line: JsonArray): Pair<Double, Double> {
        val kx = 111320.0 * cos(Math.toRadians(lat))
        val ky = 110540.0
        var best = Double.MAX_VALUE to 0.0
        var walked = 0.0
        for (i in 1 until line.size()) {
            val ax = (line[i - 1].asJsonArray[1].asDouble - lon) * kx; val ay = (line[i - 1].asJsonArray[0].asDouble - lat) * ky
            val bx = (line[i].asJsonArray[1].asDouble - lon) * kx; val by = (line[i].asJsonArray[0].asDouble - lat) * ky
            val len = Math.hypot(bx - ax, by - ay)
            val t = if (len == 0.0) 0.0 else (-(ax * (bx - ax) + ay * (by - ay)) / (len * len)).coerceIn(0.0, 1.0)
            val d = Math.hypot(ax + t * (bx - ax), ay + t * (by - ay))
            if (d < best.first) best = d to walked + t * len
            walked += len
        }
        return best
    }

    /** The section nearest to a point (within 100 m), with the metres along it: the routes' sections from the config. */
    fun nearestSection(lon: Double, lat: Double): Pair<JsonObject, Double>? =
        data.getAsJsonObject("config").getAsJsonArray("siecdrogowa").flatMap { it.asJsonObject.getAsJsonArray("odcinki") }
            .map { it.asJsonObject }
            .map { it to along(lon, lat, it.getAsJsonObject("geometria_odcinek").getAsJsonArray("coordinates")) }
            .filter { it.second.first <= 100.0 }.minByOrNull { it.second.first }?.let { it.first to it.second.second }

    private fun findSection(req: JsonObject): JsonObject {
        val found = nearestSection(req.num("lon"), req.num("lat"))
            ?: return JsonObject().apply { addProperty("msg", "Punkt poza siecią dróg") }
        return JsonObject().apply {
            addProperty("sectionid", found.first.str("odcinekid")); addProperty("station", (Math.round((found.first.num("km_od") + found.second / 1000) * 1000) / 1000.0).toString()); addProperty("msg", "ok")
        }
    }

    // ---- helpers -----------------------------------------------------------------------------------

    fun list(key: String): JsonArray = data.getAsJsonArray(key) ?: JsonArray().also { data.add(key, it) }
    fun modules() = data.getAsJsonObject("config").getAsJsonArray("modules").map { it.asJsonObject }

    /** The parameter that the app keys a module's objects by: the module's ispk parameter, else the module's pk. */
    fun keyOf(module: JsonObject): String = data.getAsJsonObject("config").getAsJsonArray("params").map { it.asJsonObject }
        .firstOrNull { it.str("dziennikobjazdusterkirodzajeid") == module.str("moduleid") && it.get("ispk")?.asBoolean == true }?.str("paramoptions") ?: module.str("pk") ?: ""

    /** Lists the photos held under an object's id, and not listed yet, as its files, with its geometry. */
    fun listFiles(id: String, geom: JsonElement?) {
        val listed = list("files").map { it.asJsonObject }.filter { it.str("object_id") == id }.map { it.str("editor_file_id") }
        media.keys.filter { it.substringBefore('/') == id && it.substringAfter('/') !in listed }.forEach { key ->
            list("files").add(JsonObject().apply { addProperty("editor_file_id", key.substringAfter('/')); addProperty("object_id", id); add("geom", geom) })
        }
    }
    /** The held objects of a register module (code DRZ, PRZ...), none for another module. */
    fun objectsOf(code: String?) = data.getAsJsonObject("objects").getAsJsonArray(code ?: "")?.map { it.asJsonObject } ?: emptyList()
    /** Counts a user's uploads, which after_sync and force_update_db report. */
    fun count(user: JsonObject) = user.addProperty("uploads", (user.get("uploads")?.asInt ?: 0) + 1)

    fun ok(vararg values: Pair<String, Any?>) = JsonObject().apply {
        addProperty("status", "ok"); addProperty("msg", "ok")
        values.forEach { (k, v) -> add(k, if (v is JsonElement) v.deepCopy() else GSON.toJsonTree(v)) }
    }

    fun error(msg: String) = JsonObject().apply { addProperty("status", "error"); addProperty("msg", msg) }

    private fun png(w: Int, h: Int, c: Color, lines: List<String> = emptyList()): Reply {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        img.createGraphics().apply {
            color = c; fillRect(0, 0, w, h)
            if (lines.isNotEmpty()) { color = Color.DARK_GRAY; drawRect(0, 0, w - 1, h - 1); lines.forEachIndexed { i, t -> drawString(t, 4, 16 + 16 * i) } }
            dispose()
        }
        return Reply(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
    }

    private val methods = StandInMethods(this).methods

    companion object {
        val GSON = Gson()
        /** Fields that the app reads as text holding JSON. */
        val AS_TEXT = setOf("geom", "geometria_odcinek", "geometria_wezel", "paramvalue", "moduledata", "moduledatageometry",
            "surveydata", "zupojazd", "zukierowca", "zumaterial", "zukotrahent", "zutj")
    }
}

fun JsonObject.str(k: String): String? = get(k)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.num(k: String): Double = get(k).asDouble

/** Runs the stand-in by itself: `mvn -B -o test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.server.StandInServerKt -Dexec.arguments=8443`. */
fun main(args: Array<String>) {
    val server = StandInServer().start(args.firstOrNull()?.toInt() ?: 8443)
    println("Stand-in server at ${server.baseUrl}, users: " + server.list("users").joinToString { it.asJsonObject.str("login")!! })
    Thread.currentThread().join()
}
