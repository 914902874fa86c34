/*
 * Room database holding all of the app's tables at schema version 17, with SpatiaLite support.
 * getInstance lazily builds one shared instance through buildDatabase. On the file's first
 * creation, the build initialises spatial metadata. It also registers migrations and recreates
 * tables when no migration path exists. Room's generated subclass implements the abstract DAO
 * getters, and each getter returns a DAO bound to this one database.
 */
package pl.jalmerex.partner.dod.database

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import co.anbora.labs.spatia.builder.SpatiaRoom
import pl.jalmerex.partner.dod.database.dao.SpatialDao

/**
 * Every listed entity class becomes a table. exportSchema writes this version's schema JSON at
 * build time when a schema location is configured. Changing any entity means raising version and,
 * to keep existing data, adding a migration.
 */
@Database(entities = [ExistingEvent::class, NewDod::class, Priority::class, Modules::class,
    ModulesData::class, ModulesDataSurvey::class, Params::class, Category::class, wmsLayers::class,
    localLayers::class, Type::class, WinterMaintananceConfig::class, NewParams::class,
    People::class, Route::class, NewEvent::class, GeoFix::class, PhotoToUpload::class,
    PhotosMiniaturesData::class, Login::class, EditedEvents::class, EditedSketches::class,
    EditedData::class, Point::class, RouteSection::class, Section::class, AllRoutesBbox::class,
    SequentialPhotoData::class, NewWinterMaintanance::class, DODTrace::class,
    RoutesAssigned::class, GroundLayersConfig::class, SeqPYearsData::class, DodData::class,
    NewWinterMaintananceTrace::class, CoordsData::class, SectionWM::class, GpsRoutes::class,
    GpsRoutesTrace::class, GpsRoutesSection::class, ExistingGpsRoutes::class,
    EditedGpsRoutes::class, DrzewaPrzeglady::class, Kampania::class, DrzewaUszkodzenia::class,
    Drzewa::class, WykazPrzystankowPrzeglady::class, WykazPrzystankow::class,
    WykazPrzystankowDiagnostyka::class, PhotoregistrationDocument::class,
    NewPhotoregistrationDocument::class, EditedPhotoregistrationDocument::class,
    PhotoregistrationTrace::class], version = 17, exportSchema = true)
abstract class DodDatabase : RoomDatabase() {

    abstract fun DodDataDao(): DodDataDao
    abstract fun SectionwmDao(): SectionWmDao
    abstract fun dodDao(): NewDodDao
    abstract fun geoFixDao(): GeoFixDao
    abstract fun loginDao(): LoginDao
    abstract fun kampaniaDao(): KampaniaDao
    abstract fun newEventsDao(): NewEventsDao
    abstract fun existingEventDao(): ExistingEventDao
    abstract fun editedEventsDao(): EditedEventsDao
    abstract fun editedDataDao(): EditedDataDao
    abstract fun newparamsDao(): NewParamsDao
    abstract fun modulesDao(): ModulesDao
    abstract fun spatialDao(): SpatialDao
    abstract fun photoregistrationDocumentDao(): PhotoregistrationDocumentDao
    abstract fun photoregistrationTraceDao(): PhotoregistrationTraceDao
    abstract fun newPhotoregistrationDocumentDao(): NewPhotoregistrationDocumentDao
    abstract fun editedPhotoregistrationDocumentDao(): EditedPhotoregistrationDocumentDao
    abstract fun modulesSurveyDao(): ModulesSurveyDao
    abstract fun wykazPrzystankowUszkodzeniaDao(): WykazPrzystankowUszkodzeniaDao
    abstract fun wykazPrzystankowPrzegladyDao(): WykazPrzystankowPrzegladyDao
    abstract fun wykazPrzystankowDao(): WykazPrzystankowDao
    abstract fun photosDao(): PhotosDao
    abstract fun GpsroutesDao(): GpsRoutesDao
    abstract fun CoordsDao(): CoordsDao
    abstract fun remoteConfigDao(): RemoteConfigDao
    abstract fun drzewaPrzegladyDao(): DrzewaPrzegladyDao
    abstract fun drzewaUszkodzeniaDao(): DrzewaUszkodzeniaDao
    abstract fun drzewaDao(): DrzewaDao
    abstract fun editedSketchesDao(): EditedSketchesDao
    abstract fun editedGpsRoutesDao(): EditedGpsRoutesDao
    abstract fun existingGpsRoutesDao(): ExistingGpsRoutesDao
    abstract fun GroundLayerDao(): GroundLayerDao
    abstract fun NewWinterMaintananceDao(): NewWinterMaintananceDao
    abstract fun NewWinterMaintananceTraceDao(): NewWinterMaintananceTraceDao
    abstract fun RoutesAssignedDao(): RoutesAssignedDao
    abstract fun GpsRoutesSectionDao(): GpsRoutesSectionDao
    abstract fun GpsRoutesTraceDao(): GpsRoutesTraceDao
    abstract fun DODTraceDao(): DODTraceDao
    abstract fun SeqPYearsDao(): SeqPYearsDao
    abstract fun SeqPhotoDataDao(): SeqPhotoDataDao
    abstract fun photosMiniaturesDao(): photosMiniaturesDao

    companion object {
        @Volatile
        private var INSTANCE: DodDatabase? = null

        /**
         * Double-checked creation: once the database is built, the fast path returns it without
         * locking. Inside synchronized, the field is read again, so two threads racing here still
         * build only one database.
         */
        fun getInstance(context: Context): DodDatabase {
            return INSTANCE ?: synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = buildDatabase(context)
                    INSTANCE = instance
                }
                instance
            }
        }

        /**
         * Deletes the file named DOD_DATABASE.db, the same name buildDatabase opens. INSTANCE is
         * left unchanged.
         */
        private fun dropDatabase(context: Context) {
            context.deleteDatabase("DOD_DATABASE.db")
        }

        /**
         * Builds the database with several options. DAO calls may run on the main thread without
         * Room throwing. If no chain of the added migrations leads from the stored version to 17,
         * Room drops and recreates all tables, and their data is lost. Multi-instance invalidation
         * tells other instances, including those in other processes, about table changes.
         */
        private fun buildDatabase(context: Context): DodDatabase {
            // Passing applicationContext keeps the singleton from holding on to an Activity.
            return SpatiaRoom.databaseBuilder(context.applicationContext, DodDatabase::class.java, "DOD_DATABASE.db")
                .addCallback(object : RoomDatabase.Callback() {
                    // Runs only when the database file is first created, not on later opens.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // InitSpatialMetaData is the SpatiaLite function that creates its spatial
                        // metadata tables. moveToNext steps the cursor so the select actually
                        // executes, and use closes the cursor afterwards.
                        db.query("SELECT InitSpatialMetaData()").use { it.moveToNext() }
                    }
                })
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .enableMultiInstanceInvalidation()
                .addMigrations(
                    MIGRATION_10_11,
                    MIGRATION_11_12,
                    MIGRATION_16_17
                )
                .build()
        }
    }
}
