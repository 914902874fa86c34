/*
 * Writes KML files into a "kml" folder under the app's external documents directory, built either
 * from one point, from one line, or from rows read from DodDatabase. Each public builder gets a
 * fresh file from createDirAndFile and opens a stream on it. It then drives an XmlSerializer
 * through kml and Document tags and adds Placemarks. On any exception it closes the stream,
 * deletes the file and rethrows. createKML walks a list of module codes and picks a reader for
 * each, emitting Placemarks through makeKMLPoint and makeKMLLineString. Both take a description
 * lambda that getDescriptionFromJson fills with one child tag per JSON field.
 */
package pl.jalmerex.partner.dod.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import com.google.gson.GsonBuilder
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParserFactory
import org.xmlpull.v1.XmlSerializer
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Modules
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData

/**
 * Returns a newly created empty file, after removing the first earlier file whose name starts with
 * "kmlfile", ignoring case; mkdir's result is ignored, so an already existing folder is fine.
 */
private fun createDirAndFile(context: Context): File {
    val root = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    val dir = File("$root/kml")
    dir.mkdir()

    // delete a previously created kml file
    dir.listFiles().firstOrNull { it.name.startsWith("kmlfile", true) }?.delete()

    // The "kmlfile" prefix here is what the deletion above matches on, so renaming it would stop
    // old exports from being removed; the timestamp keeps names distinct.
    val file = File(dir.absolutePath + "/kmlfile " + DateFormatter.currentDateTimeWithSeconds() + ".kml")
    file.createNewFile()

    return file.absoluteFile
}

/**
 * Writes a KML document holding the description and a single Point Placemark, and returns the
 * closed file.
 */
fun createPointKML(
    description: String,
    lat: Double,
    lon: Double,
    context: Context,
): File {
    val file = createDirAndFile(context)
    val fileos = FileOutputStream(file)
    try {

    val kmlSerializer = XmlPullParserFactory.newInstance().newSerializer()
    kmlSerializer.setOutput(fileos, "UTF-8")
    kmlSerializer.startDocument(null, null)
    // Turns on indented output for the rest of the document.
    kmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true)

    kmlSerializer.startTag(null, "kml")
        kmlSerializer.startTag(null, "Document")
        kmlSerializer.startTag(null, "description")
        kmlSerializer.text(description)
        kmlSerializer.endTag(null, "description")

            kmlSerializer.startTag(null, "Placemark")
                kmlSerializer.startTag(null, "Point")
                    kmlSerializer.startTag(null, "coordinates")
                        // Coordinates go longitude first, then latitude: lat 52.1 and lon 21.0
                        // give "21.0, 52.1".
                        kmlSerializer.text("$lon, $lat")
                    kmlSerializer.endTag(null, "coordinates")
                kmlSerializer.endTag(null, "Point")
            kmlSerializer.endTag(null, "Placemark")

        kmlSerializer.endTag(null, "Document")
    kmlSerializer.endTag(null, "kml")

    kmlSerializer.endDocument()
    kmlSerializer.flush()
    } catch (e: Exception) {
        fileos.close()
        file.delete()
        throw e
    }
    fileos.close()

    // Logs the file's URI at debug level.
    Log.d("TEST KML", file.toURI().toString())

    return file
}

/**
 * Same skeleton as createPointKML, but emits one LineString built from the first coordinate list
 * of coords.
 */
fun createLineStringKML(
    description: String,
    coords: GJLines,
    context: Context,
): File {
    val file = createDirAndFile(context)
    val fileos = FileOutputStream(file)
    try {

    val kmlSerializer = XmlPullParserFactory.newInstance().newSerializer()
    kmlSerializer.setOutput(fileos, "UTF-8")
    kmlSerializer.startDocument(null, null)
    kmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true)

    kmlSerializer.startTag(null, "kml")
    kmlSerializer.startTag(null, "Document")
    kmlSerializer.startTag(null, "description")
    kmlSerializer.text(description)
    kmlSerializer.endTag(null, "description")

    kmlSerializer.startTag(null, "Placemark")
    kmlSerializer.startTag(null, "LineString")
    kmlSerializer.startTag(null, "coordinates")

    // coordinates[0] is read as a flat run of alternating lon and lat, paired by chunked(2):
    // [21.0, 52.1, 21.1, 52.2] gives "21.0,52.1" and "21.1,52.2" lines; an odd count leaves a
    // one-element last chunk, so i[1] throws and the catch deletes the file.
    for(i in coords.coordinates[0].chunked(2)) {
        kmlSerializer.text("${i[0]},")
        kmlSerializer.text("${i[1]}\n")
    }

    kmlSerializer.endTag(null, "coordinates")
    kmlSerializer.endTag(null, "LineString")
    kmlSerializer.endTag(null, "Placemark")

    kmlSerializer.endTag(null, "Document")
    kmlSerializer.endTag(null, "kml")

    kmlSerializer.endDocument()
    kmlSerializer.flush()
    } catch (e: Exception) {
        fileos.close()
        file.delete()
        throw e
    }
    fileos.close()

    return file
}

/**
 * Builds one KML document covering every module code in list, in list order; a code listed twice
 * is written twice.
 */
fun createKML(list: List<String>, context: Context): File {
    val gson = GsonBuilder().create()

    val file = createDirAndFile(context)
    val fileos = FileOutputStream(file)
    try {

    val kmlSerializer = XmlPullParserFactory.newInstance().newSerializer()

    kmlSerializer.setOutput(fileos, "UTF-8")
    kmlSerializer.startDocument(null, null)
    kmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true)

    kmlSerializer.startTag(null, "kml")
    kmlSerializer.startTag(null, "Document")
    kmlSerializer.startTag(null, "name")
    // The document name carries the current date and time.
    kmlSerializer.text("KML ${DateFormatter.currentDateTime()} via Drogomistrz")
    kmlSerializer.endTag(null, "name")

    // Loaded once and reused to look up module ids and titles; every find(...)!! on it throws when
    // a code is absent, which aborts the export and deletes the file.
    val modules = DodDatabase.getInstance(context).remoteConfigDao().getModules()
    val newEventsRoutesTrace = "NewGPSRoutesTrace"
    val newEventDOD = "NewDOD"
    val existingGpsRoutesTrace = "ExistingGPSRoutesTrace"
    val dod = "DOD"
    val zimUtrz = "ZIMUTRZ"

    // Each code picks a reader; any code other than the five above goes to the generic module path
    // in the else branch.
    list.forEach { moduleCode ->
        when (moduleCode) {
            // Newly recorded GPS routes: routes whose geometry is blank or exactly "LINESTRING()"
            // are skipped, and each drawn route is followed by the point objects attached to it.
            newEventsRoutesTrace -> {
                val allGPSRoutes = DodDatabase.getInstance(context).GpsroutesDao().getAllgpsRoutes()
                allGPSRoutes.forEach { gpsroute ->
                    if (!gpsroute.geometria.isNullOrBlank()) {
                        if (gpsroute.geometria != "LINESTRING()") {
                            makeKMLLineString(
                                kmlSerializer = kmlSerializer,
                                coords = createGJPointFromString(coords = gpsroute.geometria!!),
                                description = { getDescriptionFromJson(kmlSerializer, gson.toJson(gpsroute)) },
                                type = "Trasa GPS"
                            )

                            // For every route, all edited rows are rescanned, keeping those whose
                            // paramvalueid equals the id of the "GPSRoutes" module; a row belongs
                            // to this route when its JSON field trasyprzejazdid equals gpsrouteid,
                            // and a missing field yields an empty string.
                            DodDatabase.getInstance(context).editedDataDao().getEditedData().filter { it.paramvalueid == modules.find { it.modulecode == "GPSRoutes" }!!.moduleid.toString() }.forEach { moduledata ->
                                val trasyprzejazdid = JSONObject(moduledata.moduledata!!).optString("trasyprzejazdid")
                                if (trasyprzejazdid == gpsroute.gpsrouteid) {
                                    if (!moduledata.moduledatageometry.isNullOrEmpty()) {
                                        // The geometry is parsed as a Point, and the first lon/lat
                                        // pair of its first coordinate list is used.
                                        val coords = createGJPointFromString("Point", moduledata.moduledatageometry!!).coordinates[0].chunked(2)[0]
                                        makeKMLPoint(
                                            kmlSerializer = kmlSerializer,
                                            description = { getDescriptionFromJson(kmlSerializer, moduledata.moduledata!!) },
                                            lon = coords[0],
                                            lat = coords[1],
                                            type = "Obiekt Trasy GPS"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            newEventDOD -> {
                val allNewEvents = DodDatabase.getInstance(context).newEventsDao().getAll()
                allNewEvents.forEach { event ->
                    if (!event.lat.isNullOrBlank() && !event.lon.isNullOrBlank()) {
                        makeKMLPoint(
                            kmlSerializer = kmlSerializer,
                            description = { getDescriptionFromJson(kmlSerializer, gson.toJson(event)) },
                            lon = event.lon!!.toDouble(),
                            lat = event.lat!!.toDouble(),
                            type = "Usterka"
                        )
                    }
                }
            }

            // Same as the new-route branch, except that attached objects come from module rows
            // with code "GPSRoutes" and are matched on moduleorigdataid.
            existingGpsRoutesTrace -> {
                val existingGPSRoutes = DodDatabase.getInstance(context)
                    .existingGpsRoutesDao()
                    .getAllExistingGpsRoutes()
                existingGPSRoutes.forEach { gpsroute ->
                    if (!gpsroute.geometria.isNullOrBlank()) {
                        if (gpsroute.geometria != "LINESTRING()") {
                            makeKMLLineString(
                                kmlSerializer = kmlSerializer,
                                coords = createGJPointFromString(coords = gpsroute.geometria!!),
                                description = { getDescriptionFromJson(kmlSerializer, gson.toJson(gpsroute)) },
                                type = "Trasa GPS"
                            )
                            DodDatabase.getInstance(context).modulesDao().getModulesDataByCode("GPSRoutes").orEmpty().forEach { moduledata ->
                                if (moduledata.moduleorigdataid == gpsroute.gpsrouteid) {
                                    if (!moduledata.moduledatageometry.isNullOrEmpty()) {
                                        val coords = createGJPointFromString("Point", moduledata.moduledatageometry!!).coordinates[0].chunked(2)[0]
                                        makeKMLPoint(
                                            kmlSerializer = kmlSerializer,
                                            description = { getDescriptionFromJson(kmlSerializer, moduledata.moduledata!!) },
                                            lon = coords[0],
                                            lat = coords[1],
                                            type = "Obiekt Trasy GPS"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Existing events already hold numeric lon and lat, so every row is written without
            // filtering.
            dod -> {
                val allEvents = DodDatabase.getInstance(context).existingEventDao().getAll()
                allEvents.forEach { event ->
                    makeKMLPoint(
                        kmlSerializer = kmlSerializer,
                        description = { getDescriptionFromJson(kmlSerializer, gson.toJson(event)) },
                        lon = event.lon,
                        lat = event.lat,
                        type = "Usterka"
                    )
                }
            }

            // Winter-maintenance sections are stored as GeoJSON text and drawn with their own
            // kolor as line colour.
            zimUtrz -> {
                val zimUtrzAll = DodDatabase.getInstance(context).SectionwmDao().getAllWmSections()
                zimUtrzAll.forEach { section ->
                    val coords = GsonBuilder().create().fromJson(section.geometriaOdcinek, GJLines::class.java)
                    // The blank check must come first: for null or empty text Gson yields null,
                    // and the && short-circuit keeps coords from being dereferenced.
                    if (!section.geometriaOdcinek.isNullOrBlank() && coords.coordinates.isNotEmpty()) {
                        makeKMLLineString(
                            kmlSerializer = kmlSerializer,
                            coords = coords,
                            description = { getDescriptionFromJson(kmlSerializer, gson.toJson(section)) },
                            color = section.kolor,
                            type = "Trasa Zimowe Utrzymanie"
                        )
                    }
                }
            }

            else -> {
                // Other codes are read through getListOfObiects.
                val objects = getListOfObiects(moduleCode, modules, context)
                // The Placemark type is the title of the base module, so "NEWABC" looks up the
                // title of "ABC".
                val moduleCodeParsed = if (moduleCode.startsWith("NEW")) moduleCode.drop(3) else moduleCode

                objects.forEach objects@ { obj ->
                    if (obj.moduledata.isNullOrBlank()) return@objects

                    if (!obj.moduledatageometry.isNullOrBlank()) {
                        // Same Point extraction as for GPS route objects: first pair of the first
                        // coordinate list.
                        val coords = createGJPointFromString("Point", obj.moduledatageometry!!).coordinates[0].chunked(2)[0]
                        makeKMLPoint(
                            kmlSerializer = kmlSerializer,
                            description = { getDescriptionFromJson(kmlSerializer, obj.moduledata!!) },
                            lon = coords[0],
                            lat = coords[1],
                            type = modules.find { it.modulecode == moduleCodeParsed }!!.moduletitle.toString()
                        )
                    }
                }
            }
        }
    }

    // Closes Document and kml only after every code has been processed, so one failing code
    // discards the whole file.
    kmlSerializer.endTag(null, "Document")
    kmlSerializer.endTag(null, "kml")
    kmlSerializer.endDocument()
    kmlSerializer.flush()
    } catch (e: Exception) {
        fileos.close()
        file.delete()
        throw e
    }
    fileos.close()

    return file
}

/**
 * Writes one Placemark whose children appear in a fixed order: type, then whatever the description
 * lambda emits, then the Point with lon before lat.
 */
private fun makeKMLPoint(
    kmlSerializer: XmlSerializer,
    description: () -> Unit,
    lon: Double,
    lat: Double,
    type: String
) {
    kmlSerializer.startTag(null, "Placemark")
    kmlSerializer.startTag(null, "type")
    kmlSerializer.text(type)
    kmlSerializer.endTag(null, "type")
    description()
    kmlSerializer.startTag(null, "Point")
    kmlSerializer.startTag(null, "coordinates")
    kmlSerializer.text("$lon, $lat")
    kmlSerializer.endTag(null, "coordinates")
    kmlSerializer.endTag(null, "Point")
    kmlSerializer.endTag(null, "Placemark")
}

/**
 * Writes one LineString Placemark; when color is given, a Style/LineStyle/color block holding that
 * text precedes the geometry.
 */
private fun makeKMLLineString(
    kmlSerializer: XmlSerializer,
    coords: GJLines,
    description: () -> Unit,
    color: String? = null,
    type: String,
) {
    kmlSerializer.startTag(null, "Placemark")
    kmlSerializer.startTag(null, "type")
    kmlSerializer.text(type)
    kmlSerializer.endTag(null, "type")
    description()

    color?.apply {
        kmlSerializer.startTag(null, "Style")
        kmlSerializer.startTag(null, "LineStyle")
        kmlSerializer.startTag(null, "color")
        kmlSerializer.text(this)
        kmlSerializer.endTag(null, "color")
        kmlSerializer.endTag(null, "LineStyle")
        kmlSerializer.endTag(null, "Style")
    }
    kmlSerializer.startTag(null, "LineString")
    kmlSerializer.startTag(null, "coordinates")

    // if more than 1 single object
    if (coords.coordinates.size > 1) {
        coords.coordinates.forEach {
            kmlSerializer.text("${it[0]},")
            kmlSerializer.text("${it[1]}\n")
        }
    } else { // if single object
        coords.coordinates[0].chunked(2).forEach {
            kmlSerializer.text("${it[0]},")
            kmlSerializer.text("${it[1]}\n")
        }
    }

    kmlSerializer.endTag(null, "coordinates")
    kmlSerializer.endTag(null, "LineString")
    kmlSerializer.endTag(null, "Placemark")
}

/**
 * Emits each top-level JSON key as a tag of the same name holding optString's text; nested objects
 * and arrays are written as their JSON text, and Gson's default output omits null fields, so they
 * produce no tags.
 */
private fun getDescriptionFromJson(kmlSerializer: XmlSerializer, data: String) {
    val json = JSONObject(data)
    for(key in json.keys()) {
        kmlSerializer.startTag(null, key)
        kmlSerializer.text(json.optString(key))
        kmlSerializer.endTag(null, key)
    }
}

/**
 * Maps a module code to the rows whose data and geometry createKML draws, returned as
 * ModulesIDData.
 */
private fun getListOfObiects(
    moduleCode: String,
    modules: List<Modules>,
    context: Context,
): List<ModulesIDData> {
    // NEW codes read edited rows by the module's id (their paramvalueid). Other codes read module
    // rows by the code itself. Either way find(...)!! throws if no module has that code.
    return if (moduleCode.startsWith("NEW")) {
        // removeRange(0..2) drops the first three characters, so "NEWX" is looked up as module
        // "X"; each edited row is rewrapped with its id, data and geometry.
        DodDatabase.getInstance(context).editedDataDao().getEditedData().filter {
            it.paramvalueid == modules.find {
                it.modulecode == moduleCode.removeRange(0..2)
            }!!.moduleid.toString()
        }.map { ModulesIDData(null, it.moduledataid, it.moduledata, it.moduledatageometry) }
    } else {
        // The find(...)!! here only checks that the code exists and hands back the same code; a
        // null result from the DAO becomes an empty list through orEmpty.
        DodDatabase.getInstance(context).modulesDao().getModulesIDDataByCode(
            modules.find {
                it.modulecode == moduleCode
            }!!.modulecode!!
        ).orEmpty()
    }
}
