package pl.jalmerex.partner.dod.database;

import pl.jalmerex.partner.dod.database.dao.SpatialDao;

/**
 * The class is final, so nothing can subclass it. The annotation only silences unchecked and
 * deprecation compiler warnings and has no effect at runtime.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DodDatabase_Impl extends DodDatabase {
  // Each DAO field is volatile, so once one thread writes it, other threads see that reference
  // without locking. Every field starts out null until it is assigned.
  private volatile DODTraceDao _dODTraceDao;

  private volatile KampaniaDao _kampaniaDao;

  private volatile DrzewaUszkodzeniaDao _drzewaUszkodzeniaDao;

  private volatile ModulesSurveyDao _modulesSurveyDao;

  private volatile WykazPrzystankowUszkodzeniaDao _wykazPrzystankowUszkodzeniaDao;

  private volatile DrzewaPrzegladyDao _drzewaPrzegladyDao;

  private volatile WykazPrzystankowPrzegladyDao _wykazPrzystankowPrzegladyDao;

  private volatile GpsRoutesDao _gpsRoutesDao;

  private volatile GpsRoutesTraceDao _gpsRoutesTraceDao;

  private volatile RoutesAssignedDao _routesAssignedDao;

  private volatile EditedGpsRoutesDao _editedGpsRoutesDao;

  private volatile DrzewaDao _drzewaDao;

  private volatile WykazPrzystankowDao _wykazPrzystankowDao;

  private volatile GpsRoutesSectionDao _gpsRoutesSectionDao;

  private volatile photosMiniaturesDao _photosMiniaturesDao;

  private volatile PhotosDao _photosDao;

  private volatile DodDataDao _dodDataDao;

  private volatile EditedDataDao _editedDataDao;

  private volatile EditedPhotoregistrationDocumentDao _editedPhotoregistrationDocumentDao;

  private volatile NewDodDao _newDodDao;

  private volatile NewEventsDao _newEventsDao;

  private volatile NewWinterMaintananceDao _newWinterMaintananceDao;

  private volatile NewWinterMaintananceTraceDao _newWinterMaintananceTraceDao;

  private volatile NewPhotoregistrationDocumentDao _newPhotoregistrationDocumentDao;

  private volatile PhotoregistrationDocumentDao _photoregistrationDocumentDao;

  private volatile PhotoregistrationTraceDao _photoregistrationTraceDao;

  private volatile ExistingEventDao _existingEventDao;

  private volatile ExistingGpsRoutesDao _existingGpsRoutesDao;

  private volatile SectionWmDao _sectionWmDao;

  private volatile CoordsDao _coordsDao;

  private volatile GeoFixDao _geoFixDao;

  private volatile GroundLayerDao _groundLayerDao;

  private volatile NewParamsDao _newParamsDao;

  private volatile LoginDao _loginDao;

  private volatile SeqPhotoDataDao _seqPhotoDataDao;

  private volatile ModulesDao _modulesDao;

  private volatile EditedEventsDao _editedEventsDao;

  private volatile EditedSketchesDao _editedSketchesDao;

  private volatile SeqPYearsDao _seqPYearsDao;

  // SpatialDao is the only DAO type imported from the dao subpackage, so every other DAO type here
  // resolves in this class's own package.
  private volatile SpatialDao _spatialDao;

  private volatile RemoteConfigDao _remoteConfigDao;

}
