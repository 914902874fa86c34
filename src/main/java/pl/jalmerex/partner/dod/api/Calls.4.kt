package pl.jalmerex.partner.dod.api

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import pl.jalmerex.partner.dod.api.dtos.DrzewoGeometriaDto
import pl.jalmerex.partner.dod.api.model.FilesDataResponse
import pl.jalmerex.partner.dod.api.model.FrDataResponse
import pl.jalmerex.partner.dod.api.model.PhotoDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.database.TokenHolder
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.syncscreen.SyncActivity
import pl.jalmerex.partner.dod.utils.fileOk
import pl.jalmerex.partner.dod.utils.getAppVersion
import pl.jalmerex.partner.dod.utils.urzNazwa

// Default implementations for fetching the photo registration and the file list,
// and for sending photos, sketches and photo registration images to the server.
interface Calls {

    private fun savePhotoFiles(files: FilesDataResponse, db: DodDatabase): DataOrException<FilesDataResponse, Exception> {
        if ((files.zdjecia != null) && (files.zdjecia!!.size > 0)) {
            var mModulesData: ModulesData
            val listModDataWithZdjecia = ArrayList<ModulesData>()
            // New rows are numbered after the rows already stored, so index continues from the
            // current count and grows only when a row is actually built.
            var index = db.modulesDao().getModulesDataCount()
            listModDataWithZdjecia.clear()

            for(zdjecie in files.zdjecia!!) {
                // A photo whose geometry fails to parse, or lacks "type" or "coordinates", is only
                // logged, so one bad entry never fails the whole batch.
                try {
                    // Photos without geometry are skipped entirely: no row is built and they are
                    // not added to Global.listaZdjec.
                    if(zdjecie.geom != null) {
                        val json2 = zdjecie.geom

                        val jsonObject3 = JsonParser().parse(json2).asJsonObject
                        val mGeometria = DrzewoGeometriaDto(jsonObject3.get("type").asString, jsonObject3.get("coordinates").asJsonArray)

                        mModulesData = ModulesData("", "", "ZDJECIA",
                            Gson().toJson(zdjecie),
                            zdjecie.object_id, Gson().toJson(mGeometria),
                            index
                        )

                        listModDataWithZdjecia.add(mModulesData)
                        index++
                        Global.listaZdjec.add(zdjecie)
                    }
                } catch (ex: Exception)
                {
                    Log.e("ZDJECIA", "Błąd dla: " + zdjecie.object_id + " Szczegóły: " + ex.message)
                }
            }
        }

        // This reports success with the full response even when some photos were skipped or the
        // list was null or empty.
        return DataOrException(files, "Pobranie zdjęć")
    }

    private fun filesError(files: FilesDataResponse): DataOrException<FilesDataResponse, Exception> {
        // When the server sends no message, a fixed text is used so the exception always has a
        // message.
        val e = Exception(files.msg ?: "Brak wiadomości")
        return DataOrException(null, "Pobranie zdjęć", e)
    }

    fun getFiles(db: DodDatabase, context: Context): Observable<DataOrException<FilesDataResponse, Exception>> {
        val login = Login.getLoginSafe(context)
        return Api.postGetImageId(login.baseUrl).getFiles(
            Identifier("getfiles", login.user, login.passwd),
             "", true, 700, 500).flatMap { files ->
            return@flatMap when {
                // The status check ignores case. Any other status becomes an error result built
                // from the server message.
                files.status.equals("ok", ignoreCase = true) -> Observable.fromCallable {
                    // fromCallable defers the database count and the JSON work until subscription.
                    savePhotoFiles(files, db)
                }
                else -> Observable.fromCallable { filesError(files) }
            }
        }
    }

    fun getFr(db: DodDatabase, context: Context): Observable<DataOrException<FrDataResponse, Exception>> {
        val login = Login.getLoginSafe(context)
        return Api.postPhotoregistration(login.baseUrl).getFr(
            Identifier("get_fr", login.user, login.passwd)
        ).flatMapObservable { response ->
            when {
                response.status.equals(
                    "ok",
                    ignoreCase = true
                ) -> Observable.fromCallable {
                    return@fromCallable try {
                        // A null data list is inserted as an empty list. A database failure is
                        // returned as a result value, not an Rx error, so the stream still
                        // completes normally.
                        db.photoregistrationDocumentDao()
                            .insertDocument(response.data ?: emptyList())
                        DataOrException(response, "Pobranie fotorejestracji")
                    } catch (e: Exception) {
                        DataOrException(null, "Pobranie fotorejestracji", e)
                    }
                }
                else -> Observable.fromCallable {
                    return@fromCallable DataOrException(
                        null,
                        "Pobranie fotorejestracji",
                        Exception(response.msg ?: "Brak wiadomości")
                    )
                }
            }
        }
    }

    private fun postSinglePhoto(login: Login, context:Context, moduleTable: String, thePhoto: PhotoToUpload): Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
    {
        Log.d("postPhoto", thePhoto.filePath)
        val file = File(thePhoto.filePath)
        val msgStatus = fileOk(file)

        //msgStatus == null oznacza, że plik i extension ok
        if (msgStatus == null) {
            val photoLOGIN = MultipartBody.Part.createFormData("mapiPliki[login]", login.user)
            val photoPASSWD = MultipartBody.Part.createFormData("mapiPliki[password]", login.passwd)
            val photoTOKEN = MultipartBody.Part.createFormData("mapiPliki[token]", TokenHolder.token)
            val photoVERSION = MultipartBody.Part.createFormData("mapiPliki[version]", getAppVersion(context))
            val photoURZDZENIEID = MultipartBody.Part.createFormData("mapiPliki[urzadzenieid]", "")
            val photoURZADZENIENAZWA = MultipartBody.Part.createFormData("mapiPliki[urzadzenienazwa]", urzNazwa)
            val photoMODULEID = MultipartBody.Part.createFormData("mapiPliki[moduleid]", moduleTable)
            // The year is taken from the device clock at upload time, not from when the photo was
            // taken.
            val photoYEAR = MultipartBody.Part.createFormData("mapiPliki[year]", Calendar.getInstance().get(Calendar.YEAR).toString())
            val photoUSTERKAID = MultipartBody.Part.createFormData("mapiPliki[usterkaid]", thePhoto.parentUsterkaId)
            val photoZDJECIEID = MultipartBody.Part.createFormData("mapiPliki[zdjecieid]", thePhoto.fileName)
            val photoEXIFDATA = MultipartBody.Part.createFormData("mapiPliki[exifdata]", thePhoto.exifdata.toString())
            // The MIME type comes from the stored extension, so "jpg" gives "image/jpg".
            val photoFile = MultipartBody.Part.createFormData("mapiPliki[plik][]", file.name,
                RequestBody.create(("image/" + thePhoto.fileExtension).toMediaTypeOrNull(), file))

            val uploadService = Api.postUploadImageService(login.baseUrl)

            val postImageResult:Single<PhotoDataResponse>

            postImageResult = uploadService.postPhoto(
                photoLOGIN, photoPASSWD, photoTOKEN,
                photoVERSION, photoURZDZENIEID, photoURZADZENIENAZWA,
                photoMODULEID, photoYEAR, photoUSTERKAID,
                photoZDJECIEID, photoEXIFDATA, photoFile
            )

            return postImageResult.flatMapObservable { resp -> //wysyłanie danych
                println("XDDD " + resp.status)
                // A non-ok status leaves the row in the database for the next sync, but a result
                // item is still emitted below.
                if (resp.status.equals("ok", ignoreCase = true)) { //jeśli coście wysłali, to usuwamy ze sqllite
                    DodDatabase.getInstance(context).photosDao().deletePhotoByFilepath(thePhoto.filePath)
                }

                return@flatMapObservable Observable.fromCallable {
                    val afterUploadPhotoData = SyncActivity.PhotoResult.AfterUploadPhotoData(
                        thePhoto.fileName,
                        thePhoto.filePath,
                        thePhoto.parentUsterkaId.toString(),
                        resp.dodanych_zdjec!!,
                        resp.dodanych_szkicy!!
                    )

                    return@fromCallable DataOrException<SyncActivity.PhotoResult, Exception>(afterUploadPhotoData)
                }

            }
        }
        else //nie ok, odrzucić wysyłkę
            return Observable.fromCallable {
                // A rejected file is emitted as PhotoNoGood with the reason from fileOk, not as an
                // error, so the other uploads go on. Its row stays in the database.
                DataOrException<SyncActivity.PhotoResult, Exception>(
                    SyncActivity.PhotoResult.PhotoNoGood(
                        thePhoto.fileName,
                        thePhoto.filePath,
                        thePhoto.parentUsterkaId.toString(),
                        msgStatus
                    )
                )
            }
    }

    fun preparePhotosAndSend(db: DodDatabase, context: Context):Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
    {
        // The login is read once and shared by every upload in this batch.
        val login = Login.getLoginSafe(context)


        fun fireTasks():Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
        {
            //Pobiera z SQLite listę wszystkich zdjęć
            return Observable.fromCallable { db.photosDao().getAllPhotos() }
                    .flatMap { items -> //dla każdego zdjęcia
                        return@flatMap Observable.fromIterable(items).flatMap { thePhoto ->
                            return@flatMap postSinglePhoto(login, context, db.remoteConfigDao().getModuleTableById(thePhoto.moduleid!!), thePhoto)
                        }
                    }

        }

        return fireTasks()
    }

    fun prepareSketchesAndSend(db: DodDatabase, context: Context):Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
    {
        val login = Login.getLoginSafe(context)

        fun fireTasks():Observable<DataOrException<SyncActivity.PhotoResult, Exception>>
        {
            //Pobiera z SQLite listę wszystkich szkiców
            return Observable.fromCallable { db.photosDao().getAllSketches() }
                    .flatMap { items -> //dla każdego szkicu
                        return@flatMap Observable.fromIterable(items).flatMap { thePhoto ->
                            return@flatMap postSinglePhoto(login, context, db.remoteConfigDao().getModuleTableById(thePhoto.moduleid!!), thePhoto)
                        }
                    }

        }

        return fireTasks()
    }

    fun prepareFrPhotosAndSend(db: DodDatabase, context: Context): Observable<DataOrException<SyncActivity.PhotoResult, Exception>> {
        val login = Login.getLoginSafe(context)

        // This works the same as photos and sketches: the query runs at subscription, uploads run
        // concurrently, and a null moduleid ends the stream.
        return Observable.fromCallable { db.photosDao().getAllFrPhotos() }
            .flatMap { photos ->
                return@flatMap Observable.fromIterable(photos).flatMap { photo ->
                    postSinglePhoto(
                        login,
                        context,
                        db.remoteConfigDao().getModuleTableById(photo.moduleid!!),
                        photo
                    )
                }
            }
    }
}
