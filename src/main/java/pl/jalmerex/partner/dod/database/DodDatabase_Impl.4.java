package pl.jalmerex.partner.dod.database;

import pl.jalmerex.partner.dod.database.dao.SpatialDao;
import pl.jalmerex.partner.dod.database.dao.SpatialDao_Impl;

/**
 * Gives out one DAO per accessor, each built on first use and then reused for the life of this
 * database object. Every accessor repeats the double-checked locking used in newparamsDao, so a
 * change to that pattern belongs in all of them. Nothing in this class sets a DAO field back to
 * null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DodDatabase_Impl extends DodDatabase {
  // This must stay volatile, because threads read it outside the lock. Without volatile, a thread
  // could see the reference before the writes done by the NewParamsDao_Impl constructor are
  // visible to it, and so use a half-built DAO.
  private volatile NewParamsDao _newParamsDao;


  @Override
  public NewParamsDao newparamsDao() {
    // Fast path: once the field is set, callers return without taking the lock. The field is null
    // only before the first call completes.
    if (_newParamsDao != null) {
      return _newParamsDao;
    } else {
      // The lock is the database object itself, so all DAO accessors share one monitor. First-time
      // creation of one DAO blocks first-time creation of any other, and any outside code that
      // synchronizes on this database also contends with it.
      synchronized(this) {
        // Second check: another thread may have built the DAO while this one waited for the lock.
        // Without this check, a second instance would be built and would overwrite the one already
        // handed out.
        if(_newParamsDao == null) {
          // The DAO is given this database; only one such instance is ever stored per database
          // object.
          _newParamsDao = new NewParamsDao_Impl(this);
        }
        // This reads the field again inside the lock, so a thread that lost the race returns the
        // instance the winner stored rather than creating its own.
        return _newParamsDao;
      }
    }
  }

  // Same lazy, once-only creation as newparamsDao; the field must stay volatile for the unlocked
  // read below.
  private volatile EditedSketchesDao _editedSketchesDao;

  @Override
  public EditedSketchesDao editedSketchesDao() {
    if (_editedSketchesDao != null) {
      return _editedSketchesDao;
    } else {
      synchronized(this) {
        if(_editedSketchesDao == null) {
          _editedSketchesDao = new EditedSketchesDao_Impl(this);
        }
        return _editedSketchesDao;
      }
    }
  }

  private volatile PhotosDao _photosDao;

  @Override
  public PhotosDao photosDao() {
    if (_photosDao != null) {
      return _photosDao;
    } else {
      synchronized(this) {
        if(_photosDao == null) {
          _photosDao = new PhotosDao_Impl(this);
        }
        return _photosDao;
      }
    }
  }

  private volatile ModulesDao _modulesDao;

  @Override
  public ModulesDao modulesDao() {
    if (_modulesDao != null) {
      return _modulesDao;
    } else {
      synchronized(this) {
        if(_modulesDao == null) {
          _modulesDao = new ModulesDao_Impl(this);
        }
        return _modulesDao;
      }
    }
  }

  private volatile ModulesSurveyDao _modulesSurveyDao;

  @Override
  public ModulesSurveyDao modulesSurveyDao() {
    if (_modulesSurveyDao != null) {
      return _modulesSurveyDao;
    } else {
      synchronized(this) {
        if(_modulesSurveyDao == null) {
          _modulesSurveyDao = new ModulesSurveyDao_Impl(this);
        }
        return _modulesSurveyDao;
      }
    }
  }

  // The type name starts with a lowercase letter, and the accessor has the same name as its type.
  // Renaming either one means changing the overridden declaration in DodDatabase as well.
  private volatile photosMiniaturesDao _photosMiniaturesDao;

  @Override
  public photosMiniaturesDao photosMiniaturesDao() {
    if (_photosMiniaturesDao != null) {
      return _photosMiniaturesDao;
    } else {
      synchronized(this) {
        if(_photosMiniaturesDao == null) {
          _photosMiniaturesDao = new photosMiniaturesDao_Impl(this);
        }
        return _photosMiniaturesDao;
      }
    }
  }

  private volatile LoginDao _loginDao;

  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  private volatile EditedEventsDao _editedEventsDao;

  @Override
  public EditedEventsDao editedEventsDao() {
    if (_editedEventsDao != null) {
      return _editedEventsDao;
    } else {
      synchronized(this) {
        if(_editedEventsDao == null) {
          _editedEventsDao = new EditedEventsDao_Impl(this);
        }
        return _editedEventsDao;
      }
    }
  }

  private volatile SeqPhotoDataDao _seqPhotoDataDao;

  // The method name matches its return type name exactly. Because of the override, it must keep
  // the same spelling as the abstract method it implements.
  @Override
  public SeqPhotoDataDao SeqPhotoDataDao() {
    if (_seqPhotoDataDao != null) {
      return _seqPhotoDataDao;
    } else {
      synchronized(this) {
        if(_seqPhotoDataDao == null) {
          _seqPhotoDataDao = new SeqPhotoDataDao_Impl(this);
        }
        return _seqPhotoDataDao;
      }
    }
  }

  private volatile NewWinterMaintananceDao _newWinterMaintananceDao;

  @Override
  public NewWinterMaintananceDao NewWinterMaintananceDao() {
    if (_newWinterMaintananceDao != null) {
      return _newWinterMaintananceDao;
    } else {
      synchronized(this) {
        if(_newWinterMaintananceDao == null) {
          _newWinterMaintananceDao = new NewWinterMaintananceDao_Impl(this);
        }
        return _newWinterMaintananceDao;
      }
    }
  }

  private volatile DODTraceDao _dODTraceDao;

  @Override
  public DODTraceDao DODTraceDao() {
    if (_dODTraceDao != null) {
      return _dODTraceDao;
    } else {
      synchronized(this) {
        if(_dODTraceDao == null) {
          _dODTraceDao = new DODTraceDao_Impl(this);
        }
        return _dODTraceDao;
      }
    }
  }

  private volatile RoutesAssignedDao _routesAssignedDao;

  @Override
  public RoutesAssignedDao RoutesAssignedDao() {
    if (_routesAssignedDao != null) {
      return _routesAssignedDao;
    } else {
      synchronized(this) {
        if(_routesAssignedDao == null) {
          _routesAssignedDao = new RoutesAssignedDao_Impl(this);
        }
        return _routesAssignedDao;
      }
    }
  }

  private volatile GroundLayerDao _groundLayerDao;

  @Override
  public GroundLayerDao GroundLayerDao() {
    if (_groundLayerDao != null) {
      return _groundLayerDao;
    } else {
      synchronized(this) {
        if(_groundLayerDao == null) {
          _groundLayerDao = new GroundLayerDao_Impl(this);
        }
        return _groundLayerDao;
      }
    }
  }

  private volatile SeqPYearsDao _seqPYearsDao;

  @Override
  public SeqPYearsDao SeqPYearsDao() {
    if (_seqPYearsDao != null) {
      return _seqPYearsDao;
    } else {
      synchronized(this) {
        if(_seqPYearsDao == null) {
          _seqPYearsDao = new SeqPYearsDao_Impl(this);
        }
        return _seqPYearsDao;
      }
    }
  }

  private volatile DodDataDao _dodDataDao;

  @Override
  public DodDataDao DodDataDao() {
    if (_dodDataDao != null) {
      return _dodDataDao;
    } else {
      synchronized(this) {
        if(_dodDataDao == null) {
          _dodDataDao = new DodDataDao_Impl(this);
        }
        return _dodDataDao;
      }
    }
  }

  private volatile NewWinterMaintananceTraceDao _newWinterMaintananceTraceDao;

  @Override
  public NewWinterMaintananceTraceDao NewWinterMaintananceTraceDao() {
    if (_newWinterMaintananceTraceDao != null) {
      return _newWinterMaintananceTraceDao;
    } else {
      synchronized(this) {
        if(_newWinterMaintananceTraceDao == null) {
          _newWinterMaintananceTraceDao = new NewWinterMaintananceTraceDao_Impl(this);
        }
        return _newWinterMaintananceTraceDao;
      }
    }
  }

  private volatile CoordsDao _coordsDao;

  @Override
  public CoordsDao CoordsDao() {
    if (_coordsDao != null) {
      return _coordsDao;
    } else {
      synchronized(this) {
        if(_coordsDao == null) {
          _coordsDao = new CoordsDao_Impl(this);
        }
        return _coordsDao;
      }
    }
  }

  private volatile SectionWmDao _sectionWmDao;

  // The accessor is spelled SectionwmDao while the type is SectionWmDao. The override ties this
  // spelling to DodDatabase, so the two must change together.
  @Override
  public SectionWmDao SectionwmDao() {
    if (_sectionWmDao != null) {
      return _sectionWmDao;
    } else {
      synchronized(this) {
        if(_sectionWmDao == null) {
          _sectionWmDao = new SectionWmDao_Impl(this);
        }
        return _sectionWmDao;
      }
    }
  }

  private volatile GpsRoutesDao _gpsRoutesDao;

  // The accessor is spelled GpsroutesDao while the type is GpsRoutesDao. It must match the
  // abstract declaration it overrides.
  @Override
  public GpsRoutesDao GpsroutesDao() {
    if (_gpsRoutesDao != null) {
      return _gpsRoutesDao;
    } else {
      synchronized(this) {
        if(_gpsRoutesDao == null) {
          _gpsRoutesDao = new GpsRoutesDao_Impl(this);
        }
        return _gpsRoutesDao;
      }
    }
  }

  private volatile GpsRoutesTraceDao _gpsRoutesTraceDao;

  @Override
  public GpsRoutesTraceDao GpsRoutesTraceDao() {
    if (_gpsRoutesTraceDao != null) {
      return _gpsRoutesTraceDao;
    } else {
      synchronized(this) {
        if(_gpsRoutesTraceDao == null) {
          _gpsRoutesTraceDao = new GpsRoutesTraceDao_Impl(this);
        }
        return _gpsRoutesTraceDao;
      }
    }
  }

  private volatile GpsRoutesSectionDao _gpsRoutesSectionDao;

  @Override
  public GpsRoutesSectionDao GpsRoutesSectionDao() {
    if (_gpsRoutesSectionDao != null) {
      return _gpsRoutesSectionDao;
    } else {
      synchronized(this) {
        if(_gpsRoutesSectionDao == null) {
          _gpsRoutesSectionDao = new GpsRoutesSectionDao_Impl(this);
        }
        return _gpsRoutesSectionDao;
      }
    }
  }

  private volatile ExistingGpsRoutesDao _existingGpsRoutesDao;

  @Override
  public ExistingGpsRoutesDao existingGpsRoutesDao() {
    if (_existingGpsRoutesDao != null) {
      return _existingGpsRoutesDao;
    } else {
      synchronized(this) {
        if(_existingGpsRoutesDao == null) {
          _existingGpsRoutesDao = new ExistingGpsRoutesDao_Impl(this);
        }
        return _existingGpsRoutesDao;
      }
    }
  }

  private volatile EditedGpsRoutesDao _editedGpsRoutesDao;

  @Override
  public EditedGpsRoutesDao editedGpsRoutesDao() {
    if (_editedGpsRoutesDao != null) {
      return _editedGpsRoutesDao;
    } else {
      synchronized(this) {
        if(_editedGpsRoutesDao == null) {
          _editedGpsRoutesDao = new EditedGpsRoutesDao_Impl(this);
        }
        return _editedGpsRoutesDao;
      }
    }
  }

  private volatile DrzewaPrzegladyDao _drzewaPrzegladyDao;

  @Override
  public DrzewaPrzegladyDao drzewaPrzegladyDao() {
    if (_drzewaPrzegladyDao != null) {
      return _drzewaPrzegladyDao;
    } else {
      synchronized(this) {
        if(_drzewaPrzegladyDao == null) {
          _drzewaPrzegladyDao = new DrzewaPrzegladyDao_Impl(this);
        }
        return _drzewaPrzegladyDao;
      }
    }
  }

  private volatile DrzewaUszkodzeniaDao _drzewaUszkodzeniaDao;

  @Override
  public DrzewaUszkodzeniaDao drzewaUszkodzeniaDao() {
    if (_drzewaUszkodzeniaDao != null) {
      return _drzewaUszkodzeniaDao;
    } else {
      synchronized(this) {
        if(_drzewaUszkodzeniaDao == null) {
          _drzewaUszkodzeniaDao = new DrzewaUszkodzeniaDao_Impl(this);
        }
        return _drzewaUszkodzeniaDao;
      }
    }
  }

  private volatile KampaniaDao _kampaniaDao;

  @Override
  public KampaniaDao kampaniaDao() {
    if (_kampaniaDao != null) {
      return _kampaniaDao;
    } else {
      synchronized(this) {
        if(_kampaniaDao == null) {
          _kampaniaDao = new KampaniaDao_Impl(this);
        }
        return _kampaniaDao;
      }
    }
  }

  private volatile DrzewaDao _drzewaDao;

  @Override
  public DrzewaDao drzewaDao() {
    if (_drzewaDao != null) {
      return _drzewaDao;
    } else {
      synchronized(this) {
        if(_drzewaDao == null) {
          _drzewaDao = new DrzewaDao_Impl(this);
        }
        return _drzewaDao;
      }
    }
  }

  private volatile WykazPrzystankowPrzegladyDao _wykazPrzystankowPrzegladyDao;

  @Override
  public WykazPrzystankowPrzegladyDao wykazPrzystankowPrzegladyDao() {
    if (_wykazPrzystankowPrzegladyDao != null) {
      return _wykazPrzystankowPrzegladyDao;
    } else {
      synchronized(this) {
        if(_wykazPrzystankowPrzegladyDao == null) {
          _wykazPrzystankowPrzegladyDao = new WykazPrzystankowPrzegladyDao_Impl(this);
        }
        return _wykazPrzystankowPrzegladyDao;
      }
    }
  }

  private volatile WykazPrzystankowDao _wykazPrzystankowDao;

  @Override
  public WykazPrzystankowDao wykazPrzystankowDao() {
    if (_wykazPrzystankowDao != null) {
      return _wykazPrzystankowDao;
    } else {
      synchronized(this) {
        if(_wykazPrzystankowDao == null) {
          _wykazPrzystankowDao = new WykazPrzystankowDao_Impl(this);
        }
        return _wykazPrzystankowDao;
      }
    }
  }

  private volatile WykazPrzystankowUszkodzeniaDao _wykazPrzystankowUszkodzeniaDao;

  @Override
  public WykazPrzystankowUszkodzeniaDao wykazPrzystankowUszkodzeniaDao() {
    if (_wykazPrzystankowUszkodzeniaDao != null) {
      return _wykazPrzystankowUszkodzeniaDao;
    } else {
      synchronized(this) {
        if(_wykazPrzystankowUszkodzeniaDao == null) {
          _wykazPrzystankowUszkodzeniaDao = new WykazPrzystankowUszkodzeniaDao_Impl(this);
        }
        return _wykazPrzystankowUszkodzeniaDao;
      }
    }
  }

  private volatile PhotoregistrationDocumentDao _photoregistrationDocumentDao;

  @Override
  public PhotoregistrationDocumentDao photoregistrationDocumentDao() {
    if (_photoregistrationDocumentDao != null) {
      return _photoregistrationDocumentDao;
    } else {
      synchronized(this) {
        if(_photoregistrationDocumentDao == null) {
          _photoregistrationDocumentDao = new PhotoregistrationDocumentDao_Impl(this);
        }
        return _photoregistrationDocumentDao;
      }
    }
  }

  private volatile NewPhotoregistrationDocumentDao _newPhotoregistrationDocumentDao;

  @Override
  public NewPhotoregistrationDocumentDao newPhotoregistrationDocumentDao() {
    if (_newPhotoregistrationDocumentDao != null) {
      return _newPhotoregistrationDocumentDao;
    } else {
      synchronized(this) {
        if(_newPhotoregistrationDocumentDao == null) {
          _newPhotoregistrationDocumentDao = new NewPhotoregistrationDocumentDao_Impl(this);
        }
        return _newPhotoregistrationDocumentDao;
      }
    }
  }

  private volatile EditedPhotoregistrationDocumentDao _editedPhotoregistrationDocumentDao;

  @Override
  public EditedPhotoregistrationDocumentDao editedPhotoregistrationDocumentDao() {
    if (_editedPhotoregistrationDocumentDao != null) {
      return _editedPhotoregistrationDocumentDao;
    } else {
      synchronized(this) {
        if(_editedPhotoregistrationDocumentDao == null) {
          _editedPhotoregistrationDocumentDao = new EditedPhotoregistrationDocumentDao_Impl(this);
        }
        return _editedPhotoregistrationDocumentDao;
      }
    }
  }

  private volatile PhotoregistrationTraceDao _photoregistrationTraceDao;

  @Override
  public PhotoregistrationTraceDao photoregistrationTraceDao() {
    if (_photoregistrationTraceDao != null) {
      return _photoregistrationTraceDao;
    } else {
      synchronized(this) {
        if(_photoregistrationTraceDao == null) {
          _photoregistrationTraceDao = new PhotoregistrationTraceDao_Impl(this);
        }
        return _photoregistrationTraceDao;
      }
    }
  }

  // SpatialDao and SpatialDao_Impl come from the dao subpackage through the imports at the top.
  // All other DAO types here need no import because they live in this package.
  private volatile SpatialDao _spatialDao;

  @Override
  public SpatialDao spatialDao() {
    if (_spatialDao != null) {
      return _spatialDao;
    } else {
      // Same shared monitor as the other accessors, so building SpatialDao for the first time
      // waits on any DAO creation already in progress.
      synchronized(this) {
        if(_spatialDao == null) {
          _spatialDao = new SpatialDao_Impl(this);
        }
        return _spatialDao;
      }
    }
  }

}
