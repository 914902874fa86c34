/*
 * Moves a Room database schema from version 9 to 10 by running one fixed, ordered list of SQL
 * statements on the database passed to migrate. It creates new tables, adds columns to existing
 * ones, drops and recreates a set of indexes, and rebuilds NEWWINTERMAINTANACE with a new layout
 * that keeps only its ids. The ALTER, INSERT and index steps name PARAMS, MODULES_DATA,
 * NEWWINTERMAINTANACE and other existing tables directly, so those tables must already exist.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * An object is enough because it holds no state; Migration(9, 10) means Room uses it only to bring
 * a file at version 9 up to version 10.
 */
object DodDatabase_Migration_9_10 : Migration(9, 10) {

    /**
     * The statements run in the listed order, and a statement that fails throws out of migrate, so
     * the statements after it never run.
     */
    override fun migrate(database: SupportSQLiteDatabase) {

        // IF NOT EXISTS lets each CREATE TABLE succeed when a table of that name already exists,
        // and in that case the existing columns are kept rather than replaced by this definition.
        database.execSQL("CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))")

        // The id is AUTOINCREMENT, so SQLite never reuses the id of a deleted trace row;
        // `materialid` is the only nullable column.
        database.execSQL("CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)")
        // Every column is nullable, but `id` is an INTEGER PRIMARY KEY and so aliases the rowid:
        // inserting NULL for it makes SQLite assign the next rowid instead of storing NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)")

        database.execSQL("CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)")
        // GpsRoutes and ExistingGpsRoutes below share the same column list and the same text key
        // `gpsrouteid`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)")
        database.execSQL("CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)")

        database.execSQL("CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))")

        // The tree tables link through text ids: DrzewaPrzeglady and DrzewaUszkodzenia both carry
        // `drzewaid`, and DrzewaUszkodzenia also carries `drzewaprzegladyid`. No FOREIGN KEY
        // clauses are declared, so SQLite does not enforce these links.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))")

        // The bus-stop tables link the same unenforced way: reviews carry `wykazprzystankowid`,
        // and diagnostics carry `wykazprzystankowprzegladyid`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))")

        // PhotoregistrationDocument and NewPhotoregistrationDocument have identical columns, all
        // NOT NULL, and both are keyed by a text `id`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        database.execSQL("CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Here the key is an autoincremented integer, so the same `editedDocumentId` can appear in
        // several rows; `timestamp` is TEXT, whereas EditedGpsRoutes stores it as INTEGER.
        database.execSQL("CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)")

        // Each index is dropped before it is created so that an existing index of that name is
        // replaced by this definition, whatever its columns or uniqueness; with IF NOT EXISTS
        // alone, an old definition would be kept silently.
        database.execSQL("DROP INDEX IF EXISTS index_MODULES_DATA_moduleorigdataid")
        // Building a UNIQUE index fails if MODULES_DATA already holds two rows with the same
        // `moduleorigdataid`, and that failure stops the migration here.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")
        database.execSQL("DROP INDEX IF EXISTS index_MODULES_DATA_SURVEY_moduledataid")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)")
        // SQLite's ALTER TABLE ADD has no IF NOT EXISTS form, so each of these statements fails if
        // the column is already present; existing rows get NULL in nullable added columns.
        database.execSQL("ALTER TABLE `PARAMS` ADD `tablename` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `PARAMS` ADD `datatype` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `PARAMS` ADD `factor` INTEGER DEFAULT NULL")
        // SQLite accepts a new NOT NULL column only when it has a non-null default, so in this
        // statement and the later NOT NULL additions every existing PARAMS row gets 0.
        database.execSQL("ALTER TABLE `PARAMS` ADD `tooltiporder` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `PARAMS` ADD `tooltipvisible` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `PARAMS` ADD `tooltipmain` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `PARAMS` ADD `showindrawer` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `PARAMS` ADD `paramforeignkey` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `PARAMS` ADD `paramvisible` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE `NEWPARAMS` ADD `additionalInfo` TEXT DEFAULT NULL")
        database.execSQL("DROP INDEX IF EXISTS index_NEWPARAMS_newparamsid")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")
        database.execSQL("DROP INDEX IF EXISTS index_NEW_EVENTS_parentDodId")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")
        database.execSQL("DROP INDEX IF EXISTS index_GEO_FIXES_parentDodId")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")
        database.execSQL("ALTER TABLE `PHOTOS` ADD `exifdata` TEXT DEFAULT NULL")
        database.execSQL("DROP INDEX IF EXISTS index_PHOTOS_parentUsterkaId")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")
        database.execSQL("DROP INDEX IF EXISTS index_PHOTOSMINI_parentUsterkaId")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")
        database.execSQL("DROP INDEX IF EXISTS index_ROUTE_SECTIONS_parentId")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")
        database.execSQL("DROP INDEX IF EXISTS index_SECTIONS_sectionId")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")
        database.execSQL("DROP INDEX IF EXISTS index_SEQPHOTODATA_st")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")

        // Rebuild NEWWINTERMAINTANACE with the new columns, keeping only the existing ids
        database.execSQL("CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE_MERGE_TABLE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)")
        // Only `wintermaintananceid` is copied from each old row, and every other column is set to
        // NULL, so any values the old table held elsewhere are discarded. Inserting explicit ids
        // into an AUTOINCREMENT key advances sqlite_sequence: with copied ids 3 and 7, the next
        // generated id is 8.
        database.execSQL("INSERT INTO `NEWWINTERMAINTANACE_MERGE_TABLE` (`wintermaintananceid`,`kontrahentid`,`kierowcaid`,`pojazdid`,`trybJazdy`,`geometria`,`dataStart`,`dataEnd`) SELECT `NEWWINTERMAINTANACE`.`wintermaintananceid`,NULL,NULL,NULL,NULL,NULL,NULL,NULL FROM `NEWWINTERMAINTANACE`")
        // The old table has to be dropped before the rename because the new name would otherwise
        // clash; dropping it also removes its indexes.
        database.execSQL("DROP TABLE IF EXISTS `NEWWINTERMAINTANACE`")
        database.execSQL("ALTER TABLE `NEWWINTERMAINTANACE_MERGE_TABLE` RENAME TO `NEWWINTERMAINTANACE`")
        // The index is needed again because the old table's index went away with the DROP TABLE
        // above.
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")

        database.execSQL("DROP INDEX IF EXISTS index_NEWWINTERMAINTANACE_wintermaintananceid")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")

        database.execSQL("DROP INDEX IF EXISTS index_DODTRACE_odcinekid")
        // Like the MODULES_DATA index, this UNIQUE index fails to build if DODTRACE already holds
        // duplicate `odcinekid` values.
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")

        database.execSQL("DROP INDEX IF EXISTS index_ROUTESASSIGNED_trasaid")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")

        database.execSQL("DROP INDEX IF EXISTS index_GROUNDLAYERCONFIG_layerid")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")

        database.execSQL("DROP INDEX IF EXISTS index_SPYEARSDATA_id")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")

        // The index is non-unique, so duplicate `doddataid` values are still allowed.
        database.execSQL("DROP INDEX IF EXISTS index_DODDATA_doddataid")
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")

    }
}
