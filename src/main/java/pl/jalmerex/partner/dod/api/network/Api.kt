/*
 * Builds the Retrofit service objects the app uses to talk to its servers, all from static members
 * of Api's companion object. One OkHttpClient with ten-minute timeouts is created once and shared
 * by every Retrofit instance, so all services share its connection pool and threads. Each factory
 * method takes a base URL, builds a fresh Retrofit with Gson bodies and RxJava2 return types
 * through getRetrofit, and returns a proxy for one service interface; nothing is cached between
 * calls. outsideHostUrl is a separate helper that swaps a URL's scheme and host for a value from
 * the default shared preferences, and the factories here never call it.
 */
package pl.jalmerex.partner.dod.api.network

import android.content.Context
import java.util.concurrent.TimeUnit

import androidx.preference.PreferenceManager

import okhttp3.OkHttpClient

import pl.jalmerex.partner.dod.api.network.retrofit.AfterSyncService
import pl.jalmerex.partner.dod.api.network.retrofit.CheckForRoutesAssignedService
import pl.jalmerex.partner.dod.api.network.retrofit.CheckForZleceniaAssignedService
import pl.jalmerex.partner.dod.api.network.retrofit.DevicePositionDataService
import pl.jalmerex.partner.dod.api.network.retrofit.DiagnosticsService
import pl.jalmerex.partner.dod.api.network.retrofit.DocumentPicturesService
import pl.jalmerex.partner.dod.api.network.retrofit.DocumentsOnPointService
import pl.jalmerex.partner.dod.api.network.retrofit.DrzewaService
import pl.jalmerex.partner.dod.api.network.retrofit.DrzewoPrzegladyService
import pl.jalmerex.partner.dod.api.network.retrofit.EditEventsService
import pl.jalmerex.partner.dod.api.network.retrofit.EditModulesDataService
import pl.jalmerex.partner.dod.api.network.retrofit.FileMService
import pl.jalmerex.partner.dod.api.network.retrofit.FilesService
import pl.jalmerex.partner.dod.api.network.retrofit.GetConfigService
import pl.jalmerex.partner.dod.api.network.retrofit.GetDodService
import pl.jalmerex.partner.dod.api.network.retrofit.GetEventsService
import pl.jalmerex.partner.dod.api.network.retrofit.GetIdToDeleteService
import pl.jalmerex.partner.dod.api.network.retrofit.GetRoutesAssignedService
import pl.jalmerex.partner.dod.api.network.retrofit.GetZleceniaService
import pl.jalmerex.partner.dod.api.network.retrofit.GetZuRoutesService
import pl.jalmerex.partner.dod.api.network.retrofit.GpsRoutesService
import pl.jalmerex.partner.dod.api.network.retrofit.GroundLayersService
import pl.jalmerex.partner.dod.api.network.retrofit.InneLinioweService
import pl.jalmerex.partner.dod.api.network.retrofit.InnePowierzchnioweService
import pl.jalmerex.partner.dod.api.network.retrofit.InnePunktoweService
import pl.jalmerex.partner.dod.api.network.retrofit.KanalizacjaService
import pl.jalmerex.partner.dod.api.network.retrofit.KmGlobService
import pl.jalmerex.partner.dod.api.network.retrofit.NewDodsService
import pl.jalmerex.partner.dod.api.network.retrofit.NewParamsServce
import pl.jalmerex.partner.dod.api.network.retrofit.NewSurveyService
import pl.jalmerex.partner.dod.api.network.retrofit.NewSurveyWykazPrzystankowService
import pl.jalmerex.partner.dod.api.network.retrofit.NewWinterMaintananceService
import pl.jalmerex.partner.dod.api.network.retrofit.PhotoregistrationService
import pl.jalmerex.partner.dod.api.network.retrofit.PrzepustyService
import pl.jalmerex.partner.dod.api.network.retrofit.ReklamyService
import pl.jalmerex.partner.dod.api.network.retrofit.SectionsDataService
import pl.jalmerex.partner.dod.api.network.retrofit.SendGeoFixService
import pl.jalmerex.partner.dod.api.network.retrofit.SendSzkiceService
import pl.jalmerex.partner.dod.api.network.retrofit.SendUserActivityService
import pl.jalmerex.partner.dod.api.network.retrofit.SeqPhotoYearService
import pl.jalmerex.partner.dod.api.network.retrofit.SequentialPhotoService
import pl.jalmerex.partner.dod.api.network.retrofit.UpdateDBDataService
import pl.jalmerex.partner.dod.api.network.retrofit.UpdateMsgService
import pl.jalmerex.partner.dod.api.network.retrofit.UploadImageService
import pl.jalmerex.partner.dod.api.network.retrofit.WykazPrzystankowService
import pl.jalmerex.partner.dod.api.network.retrofit.findOdcinekIdByLotLan

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state or members of its own; callers use the companion members as
 * Api.getConfigService(url) and so on, without creating an Api.
 */
class Api {

    /**
     * The companion's properties are initialized once, when the companion is first touched, so
     * clientSetup exists before any factory runs and then lives for the rest of the process.
     */
    companion object {

        /**
         * Connect, write and read each get ten minutes. The read and write limits apply to each
         * wait on the socket, not to the whole exchange, and no call timeout is set, so OkHttp's
         * default of none applies; a long transfer that keeps moving bytes is not cut off by these
         * values. Because this one client backs every Retrofit built below, changing it changes
         * every service at once; a service needing other limits would need its own client, for
         * example from clientSetup.newBuilder().
         */
        private val clientSetup = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .writeTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES)
            .build()

        /**
         * Preference key of the server that stands in for the outside hosts the code names (the
         * parcel lookup, the download files). Unset, each of their URLs stays as the code gives it.
         */
        const val KEY_PREF_OUTSIDE_HOSTS_URL = "outside_hosts_url"

        /**
         * The URL with its scheme and host replaced by the preference's value, when it is set. For
         * example, "https://files.example/a/b.pdf" with "https://localhost:8443/" set becomes
         * "https://localhost:8443/a/b.pdf".
         */
        fun outsideHostUrl(ctx: Context, url: String): String =
            PreferenceManager.getDefaultSharedPreferences(ctx).getString(KEY_PREF_OUTSIDE_HOSTS_URL, null)
                ?.let { it.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/', "") } ?: url

        fun getRetrofit(baseUrl: String): Retrofit {

            // Gson reads and writes request and response bodies; the RxJava2 adapter lets
            // interface methods return Observable, Single, Completable, Maybe or Flowable, besides
            // the built-in Call. Gson's factory accepts every type, so any converter added after
            // it in this chain would never be asked; a more specific converter, such as one for
            // plain strings, must be added before it.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(clientSetup)
                .build()

            return retrofit
        }

        /**
         * Every factory below follows this pattern: create() returns a dynamic proxy for the
         * interface. Retrofit checks a method's annotations the first time that method is invoked,
         * not here, so a malformed annotation fails on the first request rather than when the
         * service is built. A caller that keeps the returned object keeps reusing its Retrofit;
         * calling the factory again builds another one.
         */
        fun getEventsService(baseUrl: String): GetEventsService =
            getRetrofit(baseUrl).create(GetEventsService::class.java)

        fun getConfigService(baseUrl: String): GetConfigService =
            getRetrofit(baseUrl).create(GetConfigService::class.java)

        fun getRoutesAssigned(baseUrl: String): GetRoutesAssignedService =
            getRetrofit(baseUrl).create(GetRoutesAssignedService::class.java)

        fun postNewDodsService(baseUrl: String): NewDodsService =
            getRetrofit(baseUrl).create(NewDodsService::class.java)

        /**
         * Requests from this interface run under the same ten-minute write timeout as every other
         * service; large image bodies get no separate limit.
         */
        fun postUploadImageService(baseUrl: String): UploadImageService =
            getRetrofit(baseUrl).create(UploadImageService::class.java)

        fun postEditEventsService(baseUrl: String): EditEventsService =
            getRetrofit(baseUrl).create(EditEventsService::class.java)

        fun postNewParamsService(baseUrl: String): NewParamsServce =
            getRetrofit(baseUrl).create(NewParamsServce::class.java)

        fun postDiagnosticsService(baseUrl: String): DiagnosticsService =
            getRetrofit(baseUrl).create(DiagnosticsService::class.java)

        fun postEditMDService(baseUrl: String): EditModulesDataService =
            getRetrofit(baseUrl).create(EditModulesDataService::class.java)

        /**
         * Builds the same interface as updateService below; for the same base URL the two return
         * separate proxies that behave alike.
         */
        fun postUpdateService(baseUrl: String): UpdateDBDataService =
            getRetrofit(baseUrl).create(UpdateDBDataService::class.java)

        /**
         * Same result as postUpdateService for the same baseUrl, so a change to
         * UpdateDBDataService affects callers of both.
         */
        fun updateService(baseUrl: String): UpdateDBDataService =
            getRetrofit(baseUrl).create(UpdateDBDataService::class.java)

        fun sendDevicePositionService(baseUrl: String): DevicePositionDataService =
            getRetrofit(baseUrl).create(DevicePositionDataService::class.java)

        fun postSectionsData(baseUrl: String): SectionsDataService =
            getRetrofit(baseUrl).create(SectionsDataService::class.java)

        fun sendGeoFix(baseUrl: String): SendGeoFixService =
            getRetrofit(baseUrl).create(SendGeoFixService::class.java)

        fun sendUserActivity(baseUrl: String): SendUserActivityService =
            getRetrofit(baseUrl).create(SendUserActivityService::class.java)

        fun findOdcinekIdByLonLat(baseUrl: String): findOdcinekIdByLotLan =
            getRetrofit(baseUrl).create(findOdcinekIdByLotLan::class.java)

        fun getSeqPhotoData(baseUrl: String): SequentialPhotoService =
            getRetrofit(baseUrl).create(SequentialPhotoService::class.java)

        fun getKmGlobData(baseUrl: String): KmGlobService =
            getRetrofit(baseUrl).create(KmGlobService::class.java)

        fun getGroundLayersConfig(baseUrl: String): GroundLayersService =
            getRetrofit(baseUrl).create(GroundLayersService::class.java)

        fun checkForRoutesAssigned(baseUrl: String): CheckForRoutesAssignedService =
            getRetrofit(baseUrl).create(CheckForRoutesAssignedService::class.java)

        fun checkForZleceniaAssigned(baseUrl: String): CheckForZleceniaAssignedService =
            getRetrofit(baseUrl).create(CheckForZleceniaAssignedService::class.java)

        fun sendAfterSync(baseUrl: String): AfterSyncService =
            getRetrofit(baseUrl).create(AfterSyncService::class.java)

        fun getZlecenia(baseUrl: String): GetZleceniaService =
            getRetrofit(baseUrl).create(GetZleceniaService::class.java)

        fun getSeqPhotoYear(baseUrl: String): SeqPhotoYearService =
            getRetrofit(baseUrl).create(SeqPhotoYearService::class.java)

        fun getDocumentsOnPoint(baseUrl: String): DocumentsOnPointService =
            getRetrofit(baseUrl).create(DocumentsOnPointService::class.java)

        fun getDocumentPictures(baseUrl: String): DocumentPicturesService =
            getRetrofit(baseUrl).create(DocumentPicturesService::class.java)

        fun getDods(baseUrl: String): GetDodService =
            getRetrofit(baseUrl).create(GetDodService::class.java)

        fun getIdDelete(baseUrl: String): GetIdToDeleteService =
            getRetrofit(baseUrl).create(GetIdToDeleteService::class.java)

        fun postNewSurvey(baseUrl: String): NewSurveyService =
            getRetrofit(baseUrl).create(NewSurveyService::class.java)

        fun postNewSurveyWykazPrzystankow(baseUrl: String): NewSurveyWykazPrzystankowService =
            getRetrofit(baseUrl).create(NewSurveyWykazPrzystankowService::class.java)

        fun postZUparams(baseUrl: String): NewWinterMaintananceService =
            getRetrofit(baseUrl).create(NewWinterMaintananceService::class.java)

        fun getZuRoutes(baseUrl: String): GetZuRoutesService =
            getRetrofit(baseUrl).create(GetZuRoutesService::class.java)

        fun postGpsRoutes(baseUrl: String): GpsRoutesService =
            getRetrofit(baseUrl).create(GpsRoutesService::class.java)

        fun postSzkice(baseUrl: String): SendSzkiceService =
            getRetrofit(baseUrl).create(SendSzkiceService::class.java)

        fun getDrzewoPrzegladyData(baseUrl: String): DrzewoPrzegladyService =
            getRetrofit(baseUrl).create(DrzewoPrzegladyService::class.java)

        fun getDrzewaData(baseUrl: String): DrzewaService =
            getRetrofit(baseUrl).create(DrzewaService::class.java)

        fun getFilesData(baseUrl: String): FilesService =
            getRetrofit(baseUrl).create(FilesService::class.java)

        fun getInnePunktoweData(baseUrl: String): InnePunktoweService =
            getRetrofit(baseUrl).create(InnePunktoweService::class.java)

        fun getInneLinioweData(baseUrl: String): InneLinioweService =
            getRetrofit(baseUrl).create(InneLinioweService::class.java)

        fun getInnePowierzchnioweData(baseUrl: String): InnePowierzchnioweService =
            getRetrofit(baseUrl).create(InnePowierzchnioweService::class.java)

        fun getFileMService(baseUrl: String): FileMService =
            getRetrofit(baseUrl).create(FileMService::class.java)

        fun getUpdateMsgData(baseUrl: String): UpdateMsgService =
            getRetrofit(baseUrl).create(UpdateMsgService::class.java)

        fun getWykazPrzystankowData(baseUrl: String): WykazPrzystankowService =
            getRetrofit(baseUrl).create(WykazPrzystankowService::class.java)

        fun getPrzepustyData(baseUrl: String): PrzepustyService =
            getRetrofit(baseUrl).create(PrzepustyService::class.java)

        fun getReklamyData(baseUrl: String): ReklamyService =
            getRetrofit(baseUrl).create(ReklamyService::class.java)

        fun getKanalizacjaData(baseUrl: String): KanalizacjaService =
            getRetrofit(baseUrl).create(KanalizacjaService::class.java)

        /**
         * Like every factory here, the base URL is used exactly as given; it is not passed through
         * outsideHostUrl, so the outside-hosts preference does not redirect these requests.
         */
        fun postPhotoregistration(baseUrl: String): PhotoregistrationService =
            getRetrofit(baseUrl).create(PhotoregistrationService::class.java)
    }
}
