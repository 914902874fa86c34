package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.maps.model.LatLng;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import pl.jalmerex.partner.dod.objects.ActiveUser;
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData;
import pl.jalmerex.partner.dod.ui.helpers.TitlesValues;

// The SQL here is RemoteConfigDao's, on the v17 tables that DodDatabase_Impl creates: the tables
// and columns that the Kotlin queries name after a later rename are given their v17 names.
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteConfigDao_Impl implements RemoteConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Section> __insertionAdapterOfSection;

  private final EntityInsertionAdapter<RouteSection> __insertionAdapterOfRouteSection;

  private final EntityInsertionAdapter<Priority> __insertionAdapterOfPriority;

  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  private final EntityInsertionAdapter<Type> __insertionAdapterOfType;

  private final EntityInsertionAdapter<Modules> __insertionAdapterOfModules;

  private final EntityInsertionAdapter<localLayers> __insertionAdapterOflocalLayers;

  private final EntityInsertionAdapter<Params> __insertionAdapterOfParams;

  private final EntityInsertionAdapter<wmsLayers> __insertionAdapterOfwmsLayers;

  private final EntityInsertionAdapter<CoordsData> __insertionAdapterOfCoordsData;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  private final EntityInsertionAdapter<NewWinterMaintanance> __insertionAdapterOfNewWinterMaintanance;

  private final EntityInsertionAdapter<People> __insertionAdapterOfPeople;

  private final EntityInsertionAdapter<Point> __insertionAdapterOfPoint;

  private final EntityInsertionAdapter<AllRoutesBbox> __insertionAdapterOfAllRoutesBbox;

  private final EntityInsertionAdapter<WinterMaintananceConfig> __insertionAdapterOfWinterMaintananceConfig;

  private final SharedSQLiteStatement __preparedStmtOfNukeSections;

  private final SharedSQLiteStatement __preparedStmtOfNukePriorities;

  private final SharedSQLiteStatement __preparedStmtOfNukeCategories;

  private final SharedSQLiteStatement __preparedStmtOfNukeTypes;

  private final SharedSQLiteStatement __preparedStmtOfNukeModules;

  private final SharedSQLiteStatement __preparedStmtOfNukeParams;

  private final SharedSQLiteStatement __preparedStmtOfNukeWMS;

  private final SharedSQLiteStatement __preparedStmtOfNukeLocalLayers;

  private final SharedSQLiteStatement __preparedStmtOfNukePeople;

  private final SharedSQLiteStatement __preparedStmtOfNukeRoutes;

  private final SharedSQLiteStatement __preparedStmtOfNukeBboxRoutes;

  private final SharedSQLiteStatement __preparedStmtOfNukePoints;

  private final SharedSQLiteStatement __preparedStmtOfNukeWinterConfig;

  private final SharedSQLiteStatement __preparedStmtOfNukeCoordTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateParamsValueforid;

  private final SharedSQLiteStatement __preparedStmtOfUpdateResetPeople;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePeopleById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWMSLayers;

  private final SharedSQLiteStatement __preparedStmtOfSetPrzegladyFieldsOrder;

  private final SharedSQLiteStatement __preparedStmtOfUnselectAllCoords;

  private final SharedSQLiteStatement __preparedStmtOfSelectCoordsByName;

  public RemoteConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SECTIONS` (`sectionId`,`nrDrogi`,`kolor`,`ulica`,`geometriaOdcinek`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        if (value.getSectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSectionId());
        }
        if (value.getNrDrogi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNrDrogi());
        }
        if (value.getKolor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKolor());
        }
        if (value.getUlica() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUlica());
        }
        if (value.getGeometriaOdcinek() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGeometriaOdcinek());
        }
      }
    };
    this.__insertionAdapterOfRouteSection = new EntityInsertionAdapter<RouteSection>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ROUTE_SECTIONS` (`parentId`,`sectionId`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteSection value) {
        stmt.bindLong(1, value.getParentId());
        if (value.getSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSectionId());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__insertionAdapterOfPriority = new EntityInsertionAdapter<Priority>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PRIORITIES` (`dziennikobjazdpriorytetid`,`ikonaKolor`,`ikonaUrl`,`opis`,`domyslny`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Priority value) {
        stmt.bindLong(1, value.getDziennikobjazdpriorytetid());
        if (value.getIkonaKolor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIkonaKolor());
        }
        if (value.getIkonaUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIkonaUrl());
        }
        if (value.getOpis() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpis());
        }
        final int _tmp = value.getDomyslny() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CATEGORIES` (`dziennikobjazdusterkikategorieid`,`ikonaUrl`,`fontKolor`,`kafelKolor`,`opis`,`modulecode`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.getDziennikobjazdusterkikategorieid());
        if (value.getIkonaUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIkonaUrl());
        }
        if (value.getFontKolor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFontKolor());
        }
        if (value.getKafelKolor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKafelKolor());
        }
        if (value.getOpis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOpis());
        }
        if (value.getModulecode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModulecode());
        }
      }
    };
    this.__insertionAdapterOfType = new EntityInsertionAdapter<Type>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TYPES` (`opis`,`wartoscDomyslna`,`dziennikobjazdusterkikategorieid`,`dziennikobjazdusterkirodzajeid`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Type value) {
        if (value.getOpis() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOpis());
        }
        final int _tmp = value.getWartoscDomyslna() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getDziennikobjazdusterkikategorieid());
        stmt.bindLong(4, value.getDziennikobjazdusterkirodzajeid());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__insertionAdapterOfModules = new EntityInsertionAdapter<Modules>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MODULES` (`moduletype`,`moduletitle`,`moduletablemain`,`moduletablediagnostics`,`moduleicon`,`modulecode`,`modulegeomtype`,`markerdescriptioncolumns`,`enablegeom`,`moduleid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Modules value) {
        if (value.getModuletype() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuletype());
        }
        if (value.getModuletitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModuletitle());
        }
        if (value.getModuletablemain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuletablemain());
        }
        if (value.getModuletablediagnostics() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuletablediagnostics());
        }
        if (value.getModuleicon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleicon());
        }
        if (value.getModulecode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModulecode());
        }
        if (value.getModulegeomtype() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModulegeomtype());
        }
        if (value.getMarkerdescriptioncolumns() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMarkerdescriptioncolumns());
        }
        final Integer _tmp;
        if (value.getEnablegeom() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnablegeom() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
        if (value.getModuleid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getModuleid());
        }
      }
    };
    this.__insertionAdapterOflocalLayers = new EntityInsertionAdapter<localLayers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LOCAL_LAYERS` (`locallayersid`,`layer`,`name`,`position`,`enabled`,`visible`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, localLayers value) {
        if (value.getLocallayersid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocallayersid());
        }
        if (value.getLayer() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLayer());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getPosition());
        final int _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.getVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__insertionAdapterOfParams = new EntityInsertionAdapter<Params>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PARAMS` (`tablename`,`paramtype`,`datatype`,`paramtitle`,`paramvalue`,`paramoptions`,`paramhint`,`paramrequired`,`factor`,`isdiag`,`ispk`,`isindescr`,`paramdisabled`,`paramorder`,`tooltiporder`,`tooltipvisible`,`tooltipmain`,`showindrawer`,`paramforeignkey`,`paramvisible`,`dziennikobjazdusterkirodzajeid`,`dziennikobjazduparametryid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Params value) {
        if (value.getTablename() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTablename());
        }
        if (value.getParamtype() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParamtype());
        }
        if (value.getDatatype() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDatatype());
        }
        if (value.getParamtitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParamtitle());
        }
        if (value.getParamvalue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParamvalue());
        }
        if (value.getParamoptions() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParamoptions());
        }
        if (value.getParamhint() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParamhint());
        }
        final int _tmp = value.getParamrequired() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getFactor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFactor());
        }
        if (value.getIsdiag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIsdiag());
        }
        final Integer _tmp_1;
        if (value.getIspk() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIspk() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getIsindescr() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getIsindescr() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final int _tmp_3 = value.getParamdisabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        stmt.bindLong(14, value.getParamorder());
        stmt.bindLong(15, value.getTooltiporder());
        final int _tmp_4 = value.getTooltipvisible() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        final int _tmp_5 = value.getTooltipmain() ? 1 : 0;
        stmt.bindLong(17, _tmp_5);
        final int _tmp_6 = value.getShowindrawer() ? 1 : 0;
        stmt.bindLong(18, _tmp_6);
        if (value.getParamforeignkey() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParamforeignkey());
        }
        final int _tmp_7 = value.getParamvisible() ? 1 : 0;
        stmt.bindLong(20, _tmp_7);
        if (value.getDziennikobjazdusterkirodzajeid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDziennikobjazdusterkirodzajeid());
        }
        stmt.bindLong(22, value.getDziennikobjazduparametryid());
      }
    };
    this.__insertionAdapterOfwmsLayers = new EntityInsertionAdapter<wmsLayers>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WMS` (`catid`,`cattitle`,`wmslayerid`,`baseWMS`,`layerName`,`layerTitle`,`epsgWMS`,`versionWMS`,`isEnabledWMS`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, wmsLayers value) {
        if (value.getCatid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCatid());
        }
        if (value.getCattitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCattitle());
        }
        stmt.bindLong(3, value.getWmslayerid());
        if (value.getBaseWMS() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseWMS());
        }
        if (value.getLayerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLayerName());
        }
        if (value.getLayerTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayerTitle());
        }
        if (value.getEpsgWMS() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEpsgWMS());
        }
        if (value.getVersionWMS() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getVersionWMS());
        }
        final int _tmp = value.isEnabledWMS() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__insertionAdapterOfCoordsData = new EntityInsertionAdapter<CoordsData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `COORDS` (`id`,`name`,`epsg`,`enabled`,`selected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoordsData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEpsg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEpsg());
        }
        final Integer _tmp;
        if (value.getEnabled() == null) {
          _tmp = null;
        } else {
          _tmp = value.getEnabled() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getSelected() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelected() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ROUTES` (`nazwa`,`przebieg`,`nrDrogi`,`kolor`,`ulica`,`dziennikobjazdtrasyid`,`userassigned`,`south`,`west`,`north`,`east`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getNazwa() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNazwa());
        }
        if (value.getPrzebieg() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrzebieg());
        }
        if (value.getNrDrogi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNrDrogi());
        }
        if (value.getKolor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKolor());
        }
        if (value.getUlica() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUlica());
        }
        stmt.bindLong(6, value.getDziennikobjazdtrasyid());
        if (value.getUserassigned() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUserassigned());
        }
        final Bbox _tmpBbox = value.getBbox();
        if(_tmpBbox != null) {
          stmt.bindDouble(8, _tmpBbox.getSouth());
          stmt.bindDouble(9, _tmpBbox.getWest());
          stmt.bindDouble(10, _tmpBbox.getNorth());
          stmt.bindDouble(11, _tmpBbox.getEast());
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__insertionAdapterOfNewWinterMaintanance = new EntityInsertionAdapter<NewWinterMaintanance>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `NEWWINTERMAINTANACE` (`wintermaintananceid`,`kontrahentid`,`kierowcaid`,`pojazdid`,`trybJazdy`,`geometria`,`dataStart`,`dataEnd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWinterMaintanance value) {
        stmt.bindLong(1, value.getWintermaintananceid());
        if (value.getKontrahentid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKontrahentid());
        }
        if (value.getKierowcaid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKierowcaid());
        }
        if (value.getPojazdid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPojazdid());
        }
        if (value.getTrybJazdy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrybJazdy());
        }
        if (value.getGeometria() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeometria());
        }
        if (value.getDataStart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataStart());
        }
        if (value.getDataEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataEnd());
        }
      }
    };
    this.__insertionAdapterOfPeople = new EntityInsertionAdapter<People>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PEOPLES` (`id`,`name`,`login`,`isactive`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, People value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogin());
        }
        final Integer _tmp;
        if (value.getIsactive() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsactive() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPoint = new EntityInsertionAdapter<Point>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `POINTS` (`wezlynrid`,`kolor`,`id`,`lat`,`lon`) VALUES (?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Point value) {
        if (value.getWezlynrid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWezlynrid());
        }
        if (value.getKolor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKolor());
        }
        stmt.bindLong(3, value.getId());
        final LatLng _tmpLatLng = value.getLatLng();
        if(_tmpLatLng != null) {
          stmt.bindDouble(4, _tmpLatLng.latitude);
          stmt.bindDouble(5, _tmpLatLng.longitude);
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfAllRoutesBbox = new EntityInsertionAdapter<AllRoutesBbox>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ALL_ROUTES_BBOX` (`id`,`south`,`west`,`north`,`east`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AllRoutesBbox value) {
        stmt.bindLong(1, value.getId());
        final Bbox _tmpBbox = value.getBbox();
        if(_tmpBbox != null) {
          stmt.bindDouble(2, _tmpBbox.getSouth());
          stmt.bindDouble(3, _tmpBbox.getWest());
          stmt.bindDouble(4, _tmpBbox.getNorth());
          stmt.bindDouble(5, _tmpBbox.getEast());
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__insertionAdapterOfWinterMaintananceConfig = new EntityInsertionAdapter<WinterMaintananceConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WINTERMAINT_CONFIG` (`zupojazd`,`zukierowca`,`zumaterial`,`zukotrahent`,`zutj`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WinterMaintananceConfig value) {
        if (value.getZupojazd() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZupojazd());
        }
        if (value.getZukierowca() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getZukierowca());
        }
        if (value.getZumaterial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZumaterial());
        }
        if (value.getZukotrahent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZukotrahent());
        }
        if (value.getZutj() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZutj());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfNukeSections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sections";
        return _query;
      }
    };
    this.__preparedStmtOfNukePriorities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM priorities";
        return _query;
      }
    };
    this.__preparedStmtOfNukeCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CATEGORIES";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TYPES";
        return _query;
      }
    };
    this.__preparedStmtOfNukeModules = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM modules";
        return _query;
      }
    };
    this.__preparedStmtOfNukeParams = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM params";
        return _query;
      }
    };
    this.__preparedStmtOfNukeWMS = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WMS";
        return _query;
      }
    };
    this.__preparedStmtOfNukeLocalLayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LOCAL_LAYERS";
        return _query;
      }
    };
    this.__preparedStmtOfNukePeople = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PEOPLES";
        return _query;
      }
    };
    this.__preparedStmtOfNukeRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM routes";
        return _query;
      }
    };
    this.__preparedStmtOfNukeBboxRoutes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ALL_ROUTES_BBOX";
        return _query;
      }
    };
    this.__preparedStmtOfNukePoints = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM points";
        return _query;
      }
    };
    this.__preparedStmtOfNukeWinterConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WINTERMAINT_CONFIG";
        return _query;
      }
    };
    this.__preparedStmtOfNukeCoordTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COORDS";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateParamsValueforid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE params SET paramvalue = ? WHERE dziennikobjazduparametryid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateResetPeople = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update  routes SET userassigned = 0 , userassigned = ''";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePeopleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update  PEOPLES SET isactive = ?  where id = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWMSLayers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE WMS SET isEnabledWMS =? where layerTitle = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetPrzegladyFieldsOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE params SET tooltiporder = ? WHERE tablename = ? AND paramoptions = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnselectAllCoords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE COORDS SET selected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSelectCoordsByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE COORDS SET selected = 1 WHERE epsg = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSections(final List<Section> newRouteSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSection.insert(newRouteSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRouteSectionsIds(final List<RouteSection> newRouteSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteSection.insert(newRouteSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewPriorities(final List<Priority> newPriorities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPriority.insert(newPriorities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewCategories(final List<Category> newCategories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategory.insert(newCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewTypes(final List<Type> newTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfType.insert(newTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewModules(final List<Modules> params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModules.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewLocalLayers(final List<localLayers> newLocalLayer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOflocalLayers.insert(newLocalLayer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewParams(final List<Params> params) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfParams.insert(params);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewWMSLayers(final List<wmsLayers> newWMS) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfwmsLayers.insert(newWMS);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCoords(final List<CoordsData> newCoords) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoordsData.insert(newCoords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRoutesAssigned(final List<Route> newPeoples) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoute.insert(newPeoples);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewRoutes(final List<Route> newPeoples) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoute.insert(newPeoples);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addNewWinterMantanainceRoute(final NewWinterMaintanance objectToInsert) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewWinterMaintanance.insert(objectToInsert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewPeoples(final List<People> newPeoples) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPeople.insert(newPeoples);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertNewPoints(final List<Point> newPoints) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPoint.insert(newPoints);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBboxRoutes(final AllRoutesBbox newVal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAllRoutesBbox.insert(newVal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWinterConfig(final List<WinterMaintananceConfig> newTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWinterMaintananceConfig.insert(newTypes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceRemoteConfig(final List<Priority> priorities, final List<Category> categories, final List<Modules> modules, final List<Params> params, final List<wmsLayers> wmslayers, final List<localLayers> locallayers, final List<Type> types, final List<People> newPeoples, final List<Route> newRoutes, final List<Point> newPoints, final List<RouteSection> sectionIds, final List<Section> sections, final AllRoutesBbox allRoutesBbox, final List<WinterMaintananceConfig> wintermaintananceconfig, final List<CoordsData> coordsData) {
    __db.beginTransaction();
    try {
      RemoteConfigDao.DefaultImpls.replaceRemoteConfig(RemoteConfigDao_Impl.this, priorities, categories, modules, params, wmslayers, locallayers, types, newPeoples, newRoutes, newPoints, sectionIds, sections, allRoutesBbox, wintermaintananceconfig, coordsData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCoords(final String selected) {
    RemoteConfigDao.DefaultImpls.updateCoords(RemoteConfigDao_Impl.this, selected);
  }

  @Override
  public Map<Integer, String> getAllModulesInfoAsMap() {
    __db.beginTransaction();
    try {
      Map<Integer, String> _result = RemoteConfigDao.DefaultImpls.getAllModulesInfoAsMap(RemoteConfigDao_Impl.this);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Map<String, String> getAllSectionsMap() {
    __db.beginTransaction();
    try {
      Map<String, String> _result = RemoteConfigDao.DefaultImpls.getAllSectionsMap(RemoteConfigDao_Impl.this);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getNotRequiredParamOptionsForModule(final int id) {
    __db.beginTransaction();
    try {
      List<String> _result = RemoteConfigDao.DefaultImpls.getNotRequiredParamOptionsForModule(RemoteConfigDao_Impl.this, id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TitlesValues> getParamsTitlesValuesforid(final int patamid) {
    __db.beginTransaction();
    try {
      List<TitlesValues> _result = RemoteConfigDao.DefaultImpls.getParamsTitlesValuesforid(RemoteConfigDao_Impl.this, patamid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getParamsOptionsListforid(final int patamid) {
    __db.beginTransaction();
    try {
      List<String> _result = RemoteConfigDao.DefaultImpls.getParamsOptionsListforid(RemoteConfigDao_Impl.this, patamid);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Map<String, String> getParamMapForSearch(final int moduleId) {
    __db.beginTransaction();
    try {
      Map<String, String> _result = RemoteConfigDao.DefaultImpls.getParamMapForSearch(RemoteConfigDao_Impl.this, moduleId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Object> prepareWmsList() {
    __db.beginTransaction();
    try {
      List<Object> _result = RemoteConfigDao.DefaultImpls.prepareWmsList(RemoteConfigDao_Impl.this);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int nukeSections() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeSections.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeSections.release(_stmt);
    }
  }

  @Override
  public int nukePriorities() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePriorities.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePriorities.release(_stmt);
    }
  }

  @Override
  public int nukeCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCategories.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeCategories.release(_stmt);
    }
  }

  @Override
  public int nukeTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTypes.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTypes.release(_stmt);
    }
  }

  @Override
  public int nukeModules() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeModules.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeModules.release(_stmt);
    }
  }

  @Override
  public int nukeParams() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeParams.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeParams.release(_stmt);
    }
  }

  @Override
  public int nukeWMS() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeWMS.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeWMS.release(_stmt);
    }
  }

  @Override
  public int nukeLocalLayers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeLocalLayers.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeLocalLayers.release(_stmt);
    }
  }

  @Override
  public int nukePeople() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePeople.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePeople.release(_stmt);
    }
  }

  @Override
  public int nukeRoutes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeRoutes.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeRoutes.release(_stmt);
    }
  }

  @Override
  public int nukeBboxRoutes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeBboxRoutes.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeBboxRoutes.release(_stmt);
    }
  }

  @Override
  public int nukePoints() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePoints.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePoints.release(_stmt);
    }
  }

  @Override
  public int nukeWinterConfig() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeWinterConfig.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeWinterConfig.release(_stmt);
    }
  }

  @Override
  public int nukeCoordTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCoordTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeCoordTable.release(_stmt);
    }
  }

  @Override
  public void updateParamsValueforid(final int patamid, final String paramval) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParamsValueforid.acquire();
    int _argIndex = 1;
    if (paramval == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paramval);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, patamid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateParamsValueforid.release(_stmt);
    }
  }

  @Override
  public void updateResetPeople() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateResetPeople.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateResetPeople.release(_stmt);
    }
  }

  @Override
  public void updatePeopleById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeopleById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePeopleById.release(_stmt);
    }
  }

  @Override
  public void updateWMSLayers(final boolean wmsstate, final String wmsid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWMSLayers.acquire();
    int _argIndex = 1;
    final int _tmp = wmsstate ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (wmsid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wmsid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateWMSLayers.release(_stmt);
    }
  }

  @Override
  public void setPrzegladyFieldsOrder(final String tablename, final int order, final String field) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPrzegladyFieldsOrder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    if (tablename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tablename);
    }
    _argIndex = 3;
    if (field == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, field);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPrzegladyFieldsOrder.release(_stmt);
    }
  }

  @Override
  public void unselectAllCoords() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnselectAllCoords.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnselectAllCoords.release(_stmt);
    }
  }

  @Override
  public void selectCoordsByName(final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSelectCoordsByName.acquire();
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSelectCoordsByName.release(_stmt);
    }
  }

  @Override
  public List<People> getPeople() {
    final String _sql = "SELECT * FROM PEOPLES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isactive");
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final People _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final Boolean _tmpIsactive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsactive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsactive);
        }
        if (_tmp == null) {
          _tmpIsactive = null;
        } else {
          _tmpIsactive = _tmp != 0;
        }
        _item = new People(_tmpId,_tmpName,_tmpLogin,_tmpIsactive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<People> getPeopleWLogged(final String logIn) {
    final String _sql = "SELECT * FROM PEOPLES WHERE login = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logIn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logIn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isactive");
      final List<People> _result = new ArrayList<People>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final People _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        final Boolean _tmpIsactive;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsactive)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsactive);
        }
        if (_tmp == null) {
          _tmpIsactive = null;
        } else {
          _tmpIsactive = _tmp != 0;
        }
        _item = new People(_tmpId,_tmpName,_tmpLogin,_tmpIsactive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<People>> getPeopleBy(final String toFindString, final String logIn) {
    final String _sql = "SELECT * FROM PEOPLES WHERE (not isactive) and name like ('%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (toFindString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toFindString);
    }
    return RxRoom.createSingle(new Callable<List<People>>() {
      @Override
      public List<People> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfIsactive = CursorUtil.getColumnIndexOrThrow(_cursor, "isactive");
          final List<People> _result = new ArrayList<People>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final People _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLogin;
            if (_cursor.isNull(_cursorIndexOfLogin)) {
              _tmpLogin = null;
            } else {
              _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            }
            final Boolean _tmpIsactive;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsactive)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsactive);
            }
            if (_tmp == null) {
              _tmpIsactive = null;
            } else {
              _tmpIsactive = _tmp != 0;
            }
            _item = new People(_tmpId,_tmpName,_tmpLogin,_tmpIsactive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Route>> getRouteByUser(final String toFindString) {
    final String _sql = "SELECT * FROM routes WHERE (not userassigned) and nazwa like ('%' || ? || '%') ORDER BY nazwa ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (toFindString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toFindString);
    }
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
          final int _cursorIndexOfPrzebieg = CursorUtil.getColumnIndexOrThrow(_cursor, "przebieg");
          final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
          final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
          final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfWest = CursorUtil.getColumnIndexOrThrow(_cursor, "west");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfDziennikobjazdtrasyid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdtrasyid");
          final int _cursorIndexOfUserassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userassigned");
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final String _tmpNazwa;
            if (_cursor.isNull(_cursorIndexOfNazwa)) {
              _tmpNazwa = null;
            } else {
              _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
            }
            final String _tmpPrzebieg;
            if (_cursor.isNull(_cursorIndexOfPrzebieg)) {
              _tmpPrzebieg = null;
            } else {
              _tmpPrzebieg = _cursor.getString(_cursorIndexOfPrzebieg);
            }
            final String _tmpNrDrogi;
            if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
              _tmpNrDrogi = null;
            } else {
              _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
            }
            final String _tmpKolor;
            if (_cursor.isNull(_cursorIndexOfKolor)) {
              _tmpKolor = null;
            } else {
              _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
            }
            final String _tmpUlica;
            if (_cursor.isNull(_cursorIndexOfUlica)) {
              _tmpUlica = null;
            } else {
              _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
            }
            final Bbox _tmpBbox;
            if (! (_cursor.isNull(_cursorIndexOfSouth) && _cursor.isNull(_cursorIndexOfWest) && _cursor.isNull(_cursorIndexOfNorth) && _cursor.isNull(_cursorIndexOfEast))) {
              final double _tmpSouth;
              _tmpSouth = _cursor.getDouble(_cursorIndexOfSouth);
              final double _tmpWest;
              _tmpWest = _cursor.getDouble(_cursorIndexOfWest);
              final double _tmpNorth;
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
              final double _tmpEast;
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
              _tmpBbox = new Bbox(_tmpSouth,_tmpWest,_tmpNorth,_tmpEast);
            } else {
              _tmpBbox = null;
            }
            final int _tmpDziennikobjazdtrasyid;
            _tmpDziennikobjazdtrasyid = _cursor.getInt(_cursorIndexOfDziennikobjazdtrasyid);
            final String _tmpUserassigned;
            if (_cursor.isNull(_cursorIndexOfUserassigned)) {
              _tmpUserassigned = null;
            } else {
              _tmpUserassigned = _cursor.getString(_cursorIndexOfUserassigned);
            }
            _item = new Route(_tmpNazwa,_tmpPrzebieg,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpBbox,_tmpDziennikobjazdtrasyid,_tmpUserassigned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Route> getRoutes() {
    final String _sql = "SELECT * FROM routes WHERE (not userassigned) ORDER BY nazwa ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfPrzebieg = CursorUtil.getColumnIndexOrThrow(_cursor, "przebieg");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
      final int _cursorIndexOfWest = CursorUtil.getColumnIndexOrThrow(_cursor, "west");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfDziennikobjazdtrasyid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdtrasyid");
      final int _cursorIndexOfUserassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userassigned");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Route _item;
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        final String _tmpPrzebieg;
        if (_cursor.isNull(_cursorIndexOfPrzebieg)) {
          _tmpPrzebieg = null;
        } else {
          _tmpPrzebieg = _cursor.getString(_cursorIndexOfPrzebieg);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final Bbox _tmpBbox;
        if (! (_cursor.isNull(_cursorIndexOfSouth) && _cursor.isNull(_cursorIndexOfWest) && _cursor.isNull(_cursorIndexOfNorth) && _cursor.isNull(_cursorIndexOfEast))) {
          final double _tmpSouth;
          _tmpSouth = _cursor.getDouble(_cursorIndexOfSouth);
          final double _tmpWest;
          _tmpWest = _cursor.getDouble(_cursorIndexOfWest);
          final double _tmpNorth;
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
          final double _tmpEast;
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
          _tmpBbox = new Bbox(_tmpSouth,_tmpWest,_tmpNorth,_tmpEast);
        } else {
          _tmpBbox = null;
        }
        final int _tmpDziennikobjazdtrasyid;
        _tmpDziennikobjazdtrasyid = _cursor.getInt(_cursorIndexOfDziennikobjazdtrasyid);
        final String _tmpUserassigned;
        if (_cursor.isNull(_cursorIndexOfUserassigned)) {
          _tmpUserassigned = null;
        } else {
          _tmpUserassigned = _cursor.getString(_cursorIndexOfUserassigned);
        }
        _item = new Route(_tmpNazwa,_tmpPrzebieg,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpBbox,_tmpDziennikobjazdtrasyid,_tmpUserassigned);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Route> getAllRoutes() {
    final String _sql = "SELECT * FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfPrzebieg = CursorUtil.getColumnIndexOrThrow(_cursor, "przebieg");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
      final int _cursorIndexOfWest = CursorUtil.getColumnIndexOrThrow(_cursor, "west");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfDziennikobjazdtrasyid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdtrasyid");
      final int _cursorIndexOfUserassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userassigned");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Route _item;
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        final String _tmpPrzebieg;
        if (_cursor.isNull(_cursorIndexOfPrzebieg)) {
          _tmpPrzebieg = null;
        } else {
          _tmpPrzebieg = _cursor.getString(_cursorIndexOfPrzebieg);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final Bbox _tmpBbox;
        if (! (_cursor.isNull(_cursorIndexOfSouth) && _cursor.isNull(_cursorIndexOfWest) && _cursor.isNull(_cursorIndexOfNorth) && _cursor.isNull(_cursorIndexOfEast))) {
          final double _tmpSouth;
          _tmpSouth = _cursor.getDouble(_cursorIndexOfSouth);
          final double _tmpWest;
          _tmpWest = _cursor.getDouble(_cursorIndexOfWest);
          final double _tmpNorth;
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
          final double _tmpEast;
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
          _tmpBbox = new Bbox(_tmpSouth,_tmpWest,_tmpNorth,_tmpEast);
        } else {
          _tmpBbox = null;
        }
        final int _tmpDziennikobjazdtrasyid;
        _tmpDziennikobjazdtrasyid = _cursor.getInt(_cursorIndexOfDziennikobjazdtrasyid);
        final String _tmpUserassigned;
        if (_cursor.isNull(_cursorIndexOfUserassigned)) {
          _tmpUserassigned = null;
        } else {
          _tmpUserassigned = _cursor.getString(_cursorIndexOfUserassigned);
        }
        _item = new Route(_tmpNazwa,_tmpPrzebieg,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpBbox,_tmpDziennikobjazdtrasyid,_tmpUserassigned);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Route getRouteBy(final int toFindId) {
    final String _sql = "SELECT * FROM routes WHERE dziennikobjazdtrasyid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toFindId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfPrzebieg = CursorUtil.getColumnIndexOrThrow(_cursor, "przebieg");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
      final int _cursorIndexOfWest = CursorUtil.getColumnIndexOrThrow(_cursor, "west");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final int _cursorIndexOfDziennikobjazdtrasyid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdtrasyid");
      final int _cursorIndexOfUserassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userassigned");
      final Route _result;
      if(_cursor.moveToFirst()) {
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        final String _tmpPrzebieg;
        if (_cursor.isNull(_cursorIndexOfPrzebieg)) {
          _tmpPrzebieg = null;
        } else {
          _tmpPrzebieg = _cursor.getString(_cursorIndexOfPrzebieg);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final Bbox _tmpBbox;
        if (! (_cursor.isNull(_cursorIndexOfSouth) && _cursor.isNull(_cursorIndexOfWest) && _cursor.isNull(_cursorIndexOfNorth) && _cursor.isNull(_cursorIndexOfEast))) {
          final double _tmpSouth;
          _tmpSouth = _cursor.getDouble(_cursorIndexOfSouth);
          final double _tmpWest;
          _tmpWest = _cursor.getDouble(_cursorIndexOfWest);
          final double _tmpNorth;
          _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
          final double _tmpEast;
          _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
          _tmpBbox = new Bbox(_tmpSouth,_tmpWest,_tmpNorth,_tmpEast);
        } else {
          _tmpBbox = null;
        }
        final int _tmpDziennikobjazdtrasyid;
        _tmpDziennikobjazdtrasyid = _cursor.getInt(_cursorIndexOfDziennikobjazdtrasyid);
        final String _tmpUserassigned;
        if (_cursor.isNull(_cursorIndexOfUserassigned)) {
          _tmpUserassigned = null;
        } else {
          _tmpUserassigned = _cursor.getString(_cursorIndexOfUserassigned);
        }
        _result = new Route(_tmpNazwa,_tmpPrzebieg,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpBbox,_tmpDziennikobjazdtrasyid,_tmpUserassigned);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getRouteColor(final int toFindId) {
    final String _sql = "SELECT kolor FROM routes WHERE dziennikobjazdtrasyid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toFindId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getRouteNameBy(final int toFindId) {
    final String _sql = "SELECT nazwa FROM routes WHERE dziennikobjazdtrasyid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toFindId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Route>> getRouteBy(final String toFindString) {
    final String _sql = "SELECT * FROM routes WHERE nazwa like ('%' || ? || '%') ORDER BY nazwa ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (toFindString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toFindString);
    }
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
          final int _cursorIndexOfPrzebieg = CursorUtil.getColumnIndexOrThrow(_cursor, "przebieg");
          final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
          final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
          final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfWest = CursorUtil.getColumnIndexOrThrow(_cursor, "west");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfDziennikobjazdtrasyid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdtrasyid");
          final int _cursorIndexOfUserassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userassigned");
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final String _tmpNazwa;
            if (_cursor.isNull(_cursorIndexOfNazwa)) {
              _tmpNazwa = null;
            } else {
              _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
            }
            final String _tmpPrzebieg;
            if (_cursor.isNull(_cursorIndexOfPrzebieg)) {
              _tmpPrzebieg = null;
            } else {
              _tmpPrzebieg = _cursor.getString(_cursorIndexOfPrzebieg);
            }
            final String _tmpNrDrogi;
            if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
              _tmpNrDrogi = null;
            } else {
              _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
            }
            final String _tmpKolor;
            if (_cursor.isNull(_cursorIndexOfKolor)) {
              _tmpKolor = null;
            } else {
              _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
            }
            final String _tmpUlica;
            if (_cursor.isNull(_cursorIndexOfUlica)) {
              _tmpUlica = null;
            } else {
              _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
            }
            final Bbox _tmpBbox;
            if (! (_cursor.isNull(_cursorIndexOfSouth) && _cursor.isNull(_cursorIndexOfWest) && _cursor.isNull(_cursorIndexOfNorth) && _cursor.isNull(_cursorIndexOfEast))) {
              final double _tmpSouth;
              _tmpSouth = _cursor.getDouble(_cursorIndexOfSouth);
              final double _tmpWest;
              _tmpWest = _cursor.getDouble(_cursorIndexOfWest);
              final double _tmpNorth;
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
              final double _tmpEast;
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
              _tmpBbox = new Bbox(_tmpSouth,_tmpWest,_tmpNorth,_tmpEast);
            } else {
              _tmpBbox = null;
            }
            final int _tmpDziennikobjazdtrasyid;
            _tmpDziennikobjazdtrasyid = _cursor.getInt(_cursorIndexOfDziennikobjazdtrasyid);
            final String _tmpUserassigned;
            if (_cursor.isNull(_cursorIndexOfUserassigned)) {
              _tmpUserassigned = null;
            } else {
              _tmpUserassigned = _cursor.getString(_cursorIndexOfUserassigned);
            }
            _item = new Route(_tmpNazwa,_tmpPrzebieg,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpBbox,_tmpDziennikobjazdtrasyid,_tmpUserassigned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> getRouteByCurLoc(final double cur_lat, final double cur_lon) {
    final String _sql = "SELECT nazwa, south, west, north, east FROM routes WHERE ? BETWEEN south AND north AND ? BETWEEN west AND east ORDER BY nazwa ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, cur_lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, cur_lon);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Type>> getTypeBy(final String toFindString, final int categoryId) {
    final String _sql = "SELECT * FROM types WHERE dziennikobjazdusterkikategorieid = ? and opis like ('%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 2;
    if (toFindString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toFindString);
    }
    return RxRoom.createSingle(new Callable<List<Type>>() {
      @Override
      public List<Type> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "opis");
          final int _cursorIndexOfWartoscDomyslna = CursorUtil.getColumnIndexOrThrow(_cursor, "wartoscDomyslna");
          final int _cursorIndexOfDziennikobjazdusterkikategorieid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkikategorieid");
          final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Type> _result = new ArrayList<Type>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Type _item;
            final String _tmpOpis;
            if (_cursor.isNull(_cursorIndexOfOpis)) {
              _tmpOpis = null;
            } else {
              _tmpOpis = _cursor.getString(_cursorIndexOfOpis);
            }
            final boolean _tmpWartoscDomyslna;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfWartoscDomyslna);
            _tmpWartoscDomyslna = _tmp != 0;
            final int _tmpDziennikobjazdusterkikategorieid;
            _tmpDziennikobjazdusterkikategorieid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkikategorieid);
            final int _tmpDziennikobjazdusterkirodzajeid;
            _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Type(_tmpOpis,_tmpWartoscDomyslna,_tmpDziennikobjazdusterkikategorieid,_tmpDziennikobjazdusterkirodzajeid,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Route>> getRouteFrBy(final String toFindString) {
    final String _sql = "SELECT * FROM routes WHERE nazwa like ('%' || ? || '%') ORDER BY nazwa ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (toFindString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toFindString);
    }
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
          final int _cursorIndexOfPrzebieg = CursorUtil.getColumnIndexOrThrow(_cursor, "przebieg");
          final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
          final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
          final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
          final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
          final int _cursorIndexOfWest = CursorUtil.getColumnIndexOrThrow(_cursor, "west");
          final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
          final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
          final int _cursorIndexOfDziennikobjazdtrasyid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdtrasyid");
          final int _cursorIndexOfUserassigned = CursorUtil.getColumnIndexOrThrow(_cursor, "userassigned");
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            final String _tmpNazwa;
            if (_cursor.isNull(_cursorIndexOfNazwa)) {
              _tmpNazwa = null;
            } else {
              _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
            }
            final String _tmpPrzebieg;
            if (_cursor.isNull(_cursorIndexOfPrzebieg)) {
              _tmpPrzebieg = null;
            } else {
              _tmpPrzebieg = _cursor.getString(_cursorIndexOfPrzebieg);
            }
            final String _tmpNrDrogi;
            if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
              _tmpNrDrogi = null;
            } else {
              _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
            }
            final String _tmpKolor;
            if (_cursor.isNull(_cursorIndexOfKolor)) {
              _tmpKolor = null;
            } else {
              _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
            }
            final String _tmpUlica;
            if (_cursor.isNull(_cursorIndexOfUlica)) {
              _tmpUlica = null;
            } else {
              _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
            }
            final Bbox _tmpBbox;
            if (! (_cursor.isNull(_cursorIndexOfSouth) && _cursor.isNull(_cursorIndexOfWest) && _cursor.isNull(_cursorIndexOfNorth) && _cursor.isNull(_cursorIndexOfEast))) {
              final double _tmpSouth;
              _tmpSouth = _cursor.getDouble(_cursorIndexOfSouth);
              final double _tmpWest;
              _tmpWest = _cursor.getDouble(_cursorIndexOfWest);
              final double _tmpNorth;
              _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
              final double _tmpEast;
              _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
              _tmpBbox = new Bbox(_tmpSouth,_tmpWest,_tmpNorth,_tmpEast);
            } else {
              _tmpBbox = null;
            }
            final int _tmpDziennikobjazdtrasyid;
            _tmpDziennikobjazdtrasyid = _cursor.getInt(_cursorIndexOfDziennikobjazdtrasyid);
            final String _tmpUserassigned;
            if (_cursor.isNull(_cursorIndexOfUserassigned)) {
              _tmpUserassigned = null;
            } else {
              _tmpUserassigned = _cursor.getString(_cursorIndexOfUserassigned);
            }
            _item = new Route(_tmpNazwa,_tmpPrzebieg,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpBbox,_tmpDziennikobjazdtrasyid,_tmpUserassigned);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Type> getAllTypesForCategoryId(final long categoryId) {
    final String _sql = "SELECT * FROM types WHERE dziennikobjazdusterkikategorieid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "opis");
      final int _cursorIndexOfWartoscDomyslna = CursorUtil.getColumnIndexOrThrow(_cursor, "wartoscDomyslna");
      final int _cursorIndexOfDziennikobjazdusterkikategorieid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkikategorieid");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Type> _result = new ArrayList<Type>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Type _item;
        final String _tmpOpis;
        if (_cursor.isNull(_cursorIndexOfOpis)) {
          _tmpOpis = null;
        } else {
          _tmpOpis = _cursor.getString(_cursorIndexOfOpis);
        }
        final boolean _tmpWartoscDomyslna;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfWartoscDomyslna);
        _tmpWartoscDomyslna = _tmp != 0;
        final int _tmpDziennikobjazdusterkikategorieid;
        _tmpDziennikobjazdusterkikategorieid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkikategorieid);
        final int _tmpDziennikobjazdusterkirodzajeid;
        _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new Type(_tmpOpis,_tmpWartoscDomyslna,_tmpDziennikobjazdusterkikategorieid,_tmpDziennikobjazdusterkirodzajeid,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getDefaultTypeForCategoryId(final long categoryId) {
    final String _sql = "SELECT dziennikobjazdusterkirodzajeid FROM types WHERE dziennikobjazdusterkikategorieid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getRouteIdBySectionId(final String secId) {
    final String _sql = "SELECT dziennikobjazdtrasyid FROM routes WHERE dziennikobjazdtrasyid in (Select parentId from ROUTE_SECTIONS where sectionId = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (secId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, secId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Priority> getAllPriorities() {
    final String _sql = "SELECT * FROM priorities";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDziennikobjazdpriorytetid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdpriorytetid");
      final int _cursorIndexOfIkonaKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ikonaKolor");
      final int _cursorIndexOfIkonaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ikonaUrl");
      final int _cursorIndexOfOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "opis");
      final int _cursorIndexOfDomyslny = CursorUtil.getColumnIndexOrThrow(_cursor, "domyslny");
      final List<Priority> _result = new ArrayList<Priority>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Priority _item;
        final int _tmpDziennikobjazdpriorytetid;
        _tmpDziennikobjazdpriorytetid = _cursor.getInt(_cursorIndexOfDziennikobjazdpriorytetid);
        final String _tmpIkonaKolor;
        if (_cursor.isNull(_cursorIndexOfIkonaKolor)) {
          _tmpIkonaKolor = null;
        } else {
          _tmpIkonaKolor = _cursor.getString(_cursorIndexOfIkonaKolor);
        }
        final String _tmpIkonaUrl;
        if (_cursor.isNull(_cursorIndexOfIkonaUrl)) {
          _tmpIkonaUrl = null;
        } else {
          _tmpIkonaUrl = _cursor.getString(_cursorIndexOfIkonaUrl);
        }
        final String _tmpOpis;
        if (_cursor.isNull(_cursorIndexOfOpis)) {
          _tmpOpis = null;
        } else {
          _tmpOpis = _cursor.getString(_cursorIndexOfOpis);
        }
        final boolean _tmpDomyslny;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDomyslny);
        _tmpDomyslny = _tmp != 0;
        _item = new Priority(_tmpDziennikobjazdpriorytetid,_tmpIkonaKolor,_tmpIkonaUrl,_tmpOpis,_tmpDomyslny);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> getAllCategoriesModules() {
    final String _sql = "SELECT * FROM CATEGORIES";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDziennikobjazdusterkikategorieid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkikategorieid");
      final int _cursorIndexOfIkonaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ikonaUrl");
      final int _cursorIndexOfFontKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontKolor");
      final int _cursorIndexOfKafelKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kafelKolor");
      final int _cursorIndexOfOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "opis");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpDziennikobjazdusterkikategorieid;
        _tmpDziennikobjazdusterkikategorieid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkikategorieid);
        final String _tmpIkonaUrl;
        if (_cursor.isNull(_cursorIndexOfIkonaUrl)) {
          _tmpIkonaUrl = null;
        } else {
          _tmpIkonaUrl = _cursor.getString(_cursorIndexOfIkonaUrl);
        }
        final String _tmpFontKolor;
        if (_cursor.isNull(_cursorIndexOfFontKolor)) {
          _tmpFontKolor = null;
        } else {
          _tmpFontKolor = _cursor.getString(_cursorIndexOfFontKolor);
        }
        final String _tmpKafelKolor;
        if (_cursor.isNull(_cursorIndexOfKafelKolor)) {
          _tmpKafelKolor = null;
        } else {
          _tmpKafelKolor = _cursor.getString(_cursorIndexOfKafelKolor);
        }
        final String _tmpOpis;
        if (_cursor.isNull(_cursorIndexOfOpis)) {
          _tmpOpis = null;
        } else {
          _tmpOpis = _cursor.getString(_cursorIndexOfOpis);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        _item = new Category(_tmpDziennikobjazdusterkikategorieid,_tmpIkonaUrl,_tmpFontKolor,_tmpKafelKolor,_tmpOpis,_tmpModulecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> getAllCategories() {
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDziennikobjazdusterkikategorieid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkikategorieid");
      final int _cursorIndexOfIkonaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ikonaUrl");
      final int _cursorIndexOfFontKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontKolor");
      final int _cursorIndexOfKafelKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kafelKolor");
      final int _cursorIndexOfOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "opis");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final int _tmpDziennikobjazdusterkikategorieid;
        _tmpDziennikobjazdusterkikategorieid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkikategorieid);
        final String _tmpIkonaUrl;
        if (_cursor.isNull(_cursorIndexOfIkonaUrl)) {
          _tmpIkonaUrl = null;
        } else {
          _tmpIkonaUrl = _cursor.getString(_cursorIndexOfIkonaUrl);
        }
        final String _tmpFontKolor;
        if (_cursor.isNull(_cursorIndexOfFontKolor)) {
          _tmpFontKolor = null;
        } else {
          _tmpFontKolor = _cursor.getString(_cursorIndexOfFontKolor);
        }
        final String _tmpKafelKolor;
        if (_cursor.isNull(_cursorIndexOfKafelKolor)) {
          _tmpKafelKolor = null;
        } else {
          _tmpKafelKolor = _cursor.getString(_cursorIndexOfKafelKolor);
        }
        final String _tmpOpis;
        if (_cursor.isNull(_cursorIndexOfOpis)) {
          _tmpOpis = null;
        } else {
          _tmpOpis = _cursor.getString(_cursorIndexOfOpis);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        _item = new Category(_tmpDziennikobjazdusterkikategorieid,_tmpIkonaUrl,_tmpFontKolor,_tmpKafelKolor,_tmpOpis,_tmpModulecode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getAllParams() {
    final String _sql = "SELECT * FROM params";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getParamsForModule(final int moduleId) {
    final String _sql = "SELECT * FROM params WHERE dziennikobjazdusterkirodzajeid = ? ORDER BY paramorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getParamsForTable(final String table) {
    final String _sql = "SELECT * FROM params WHERE tablename = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (table == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, table);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getModulesCount(final String moduleCode) {
    final String _sql = "SELECT COUNT(*) FROM modules WHERE modulecode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getModuleCount(final String moduleCode) {
    final String _sql = "SELECT COUNT(*) FROM modules WHERE modulecode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModulesIDData> getModuleCounDataList(final String moduleCode) {
    final String _sql = "SELECT * FROM modules WHERE modulecode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ModulesIDData> _result = new ArrayList<ModulesIDData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulesIDData _item;
        _item = new ModulesIDData(null,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getModuleIconByTitle(final String moduleId) {
    final String _sql = "SELECT moduleicon FROM modules WHERE moduleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getParamDataType(final int moduleid, final String paramoptions) {
    final String _sql = "SELECT datatype FROM params WHERE dziennikobjazdusterkirodzajeid = ? and paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleid);
    _argIndex = 2;
    if (paramoptions == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramoptions);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getParamOptionsToDeleteForMarker(final int moduleid) {
    final String _sql = "SELECT paramoptions FROM params WHERE dziennikobjazdusterkirodzajeid = ? and tooltipmain";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamValues(final int moduleid, final String paramoptions) {
    // the column that the name reads (all columns would give the first, tablename)
    final String _sql = "SELECT paramvalue FROM params WHERE dziennikobjazdusterkirodzajeid = ? and paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleid);
    _argIndex = 2;
    if (paramoptions == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramoptions);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getParamFactor(final int moduleid, final String paramoptions) {
    // the column that the name reads (all columns would give the first, tablename)
    final String _sql = "SELECT factor FROM params WHERE dziennikobjazdusterkirodzajeid = ? and paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleid);
    _argIndex = 2;
    if (paramoptions == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramoptions);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getParamTooltipVisible(final int moduleid, final String paramoptions) {
    // the column that the name reads (all columns would give the first, tablename)
    final String _sql = "SELECT tooltipvisible FROM params WHERE dziennikobjazdusterkirodzajeid = ? and paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleid);
    _argIndex = 2;
    if (paramoptions == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramoptions);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getParamTooltipMain(final int moduleid, final String paramoptions) {
    final String _sql = "SELECT tooltipmain FROM params WHERE dziennikobjazdusterkirodzajeid = ? and paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleid);
    _argIndex = 2;
    if (paramoptions == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramoptions);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getParamsValuesforModuleid(final int patamid) {
    final String _sql = "SELECT * FROM params WHERE dziennikobjazduparametryid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getParamsValuesforid(final int patamid) {
    final String _sql = "SELECT paramvalue FROM params WHERE dziennikobjazduparametryid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamsTooltipTitle(final int moduleid, final String paramoptions) {
    final String _sql = "SELECT paramtitle FROM params WHERE dziennikobjazdusterkirodzajeid = ? and paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleid);
    _argIndex = 2;
    if (paramoptions == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramoptions);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getParamTooltipOrder(final String patamid) {
    final String _sql = "SELECT tooltiporder FROM params WHERE dziennikobjazduparametryid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Params getParamsforid(final int patamid) {
    final String _sql = "SELECT * FROM params WHERE dziennikobjazduparametryid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final Params _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _result = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Params getParamsSurveyforid(final int patamid) {
    final String _sql = "SELECT * FROM params WHERE dziennikobjazdusterkirodzajeid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final Params _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _result = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getParamsSurveyforid2(final int patamid) {
    final String _sql = "SELECT * FROM params WHERE dziennikobjazdusterkirodzajeid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamhintForId(final int patamid) {
    final String _sql = "SELECT paramhint FROM params WHERE dziennikobjazduparametryid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamsPKforid(final int patamid) {
    final String _sql = "SELECT paramoptions FROM params WHERE dziennikobjazdusterkirodzajeid = ? AND ispk = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getParamOrder(final String patamid) {
    final String _sql = "SELECT paramorder FROM params WHERE dziennikobjazduparametryid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getParamShowInDrawer(final String patamid, final int moduleid) {
    final String _sql = "SELECT showindrawer FROM params WHERE paramoptions = ? and dziennikobjazdusterkirodzajeid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, moduleid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamDataTypeByParamoptions(final String patamid) {
    final String _sql = "SELECT datatype FROM params WHERE paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamValueforParam(final String patamid) {
    final String _sql = "SELECT paramvalue FROM params WHERE paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getParamRequiredForSingleId(final String patamid) {
    final String _sql = "SELECT paramrequired FROM params WHERE paramoptions = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getParamValueforDrzewaPrzeglady(final String drzewaUszkodzenie) {
    final String _sql = "SELECT paramvalue FROM params WHERE paramoptions = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drzewaUszkodzenie == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drzewaUszkodzenie);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getParamsforDrzewaPrzeglady() {
    final String _sql = "SELECT * FROM params WHERE paramoptions = 'ulica'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getParamsforDrzewaUszkodzenie() {
    final String _sql = "SELECT * FROM params WHERE paramoptions = ( 'nrDrogi') or paramoptions = ( 'dlugoscDrogi') or paramoptions = ( 'szerokoscDrogi') or paramoptions = ( 'geometriaDrogi')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getParamsforPrzystankiPrzeglady(final int przegladyID) {
    final String _sql = "SELECT * FROM params WHERE dziennikobjazdusterkirodzajeid = ? and paramoptions = ( 'nrPrzystanku') or paramoptions = ( 'geometriaPrzystanku') or paramoptions = ( 'nazwaPrzystanku') or paramoptions = ( 'ulica') or paramoptions = ( 'szerokoscPrzystanku') or paramoptions = ( 'dlugoscPrzystanku') ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, przegladyID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Params getParamsforWykazPrzystankowUszkodzenie(final String drzewaUszkodzenie) {
    final String _sql = "SELECT * FROM params WHERE paramoptions = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drzewaUszkodzenie == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drzewaUszkodzenie);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final Params _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _result = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getWykazPrzystankowUsterkiParamsValue(final String wykazUszkodzenieParamID) {
    final String _sql = "SELECT paramvalue FROM params WHERE paramoptions = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wykazUszkodzenieParamID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wykazUszkodzenieParamID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDrzewaUsterkiParamsValue(final String drzewaPrzegladyParamID) {
    final String _sql = "SELECT paramvalue FROM params WHERE paramoptions = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (drzewaPrzegladyParamID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, drzewaPrzegladyParamID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean getParamsSingleDescrforid(final String patamid) {
    final String _sql = "SELECT isindescr FROM params WHERE paramoptions = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Boolean getParamsPickerDescrforid(final String patamid) {
    final String _sql = "SELECT isindescr FROM params WHERE paramoptions = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp == null ? null : _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getSectionIdsForRoute(final int idToMatch) {
    final String _sql = "SELECT paramoptions FROM params WHERE dziennikobjazdusterkirodzajeid = ? AND paramtype = 'Boundaries'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idToMatch);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getSectionIdsForRouteWithoutRBTS(final int idToMatch) {
    final String _sql = "SELECT paramoptions FROM params WHERE dziennikobjazdusterkirodzajeid = ? AND paramtype = 'Boundaries' AND paramoptions != 'Boundaries_RBTS_um_tekst'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idToMatch);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Section> getAllSections() {
    final String _sql = "SELECT * FROM sections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final String _tmpGeometriaOdcinek;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _tmpGeometriaOdcinek = null;
        } else {
          _tmpGeometriaOdcinek = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        _item = new Section(_tmpSectionId,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpGeometriaOdcinek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Section> getBoundaries() {
    final String _sql = "SELECT * FROM sections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final String _tmpGeometriaOdcinek;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _tmpGeometriaOdcinek = null;
        } else {
          _tmpGeometriaOdcinek = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        _item = new Section(_tmpSectionId,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpGeometriaOdcinek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Section> getSectionsFor(final String idToMatch) {
    final String _sql = "SELECT * FROM sections where sectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final String _tmpGeometriaOdcinek;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _tmpGeometriaOdcinek = null;
        } else {
          _tmpGeometriaOdcinek = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        _item = new Section(_tmpSectionId,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpGeometriaOdcinek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Section> getSectionsLike(final String idToMatch) {
    final String _sql = "SELECT * FROM sections WHERE sectionId like ('%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final String _tmpGeometriaOdcinek;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _tmpGeometriaOdcinek = null;
        } else {
          _tmpGeometriaOdcinek = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        _item = new Section(_tmpSectionId,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpGeometriaOdcinek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getRouteNameForSection(final String sectionId) {
    final String _sql = "SELECT nazwa FROM routes where dziennikobjazdtrasyid in (Select parentId from ROUTE_SECTIONS where sectionId = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamsTitlesValuesforsingleid(final String patamid) {
    final String _sql = "SELECT paramvalue FROM params where paramoptions = ? AND paramtype ='singlePickerView'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (patamid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patamid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamsTitlesValuesForParamOption(final String paramOption) {
    final String _sql = "SELECT paramvalue FROM params where paramoptions = ? AND paramtype ='singlePickerView' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paramOption == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paramOption);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamsValueforid(final int patamid) {
    final String _sql = "SELECT paramvalue FROM params WHERE dziennikobjazduparametryid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String[] getLoginByISActive() {
    final String _sql = "SELECT login FROM PEOPLES where isactive = 1 and isactive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLoginById(final int id) {
    final String _sql = "SELECT login FROM PEOPLES where id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDescrForCategoryId(final long categoryId) {
    final String _sql = "SELECT opis FROM types WHERE dziennikobjazdusterkikategorieid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDescrForTypeId(final long typeId) {
    final String _sql = "SELECT opis FROM types WHERE dziennikobjazdusterkirodzajeid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getPrioDescrById(final int prioId) {
    final String _sql = "SELECT opis FROM priorities WHERE dziennikobjazdpriorytetid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getPrioDefaultDescr() {
    final String _sql = "SELECT opis FROM priorities LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int[] getActivePeoples() {
    final String _sql = "SELECT isactive FROM PEOPLES WHERE isactive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _item;
        _item = _cursor.getInt(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int[] getIdByLogin(final String logIn) {
    final String _sql = "SELECT id FROM PEOPLES WHERE login = ? and isactive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logIn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logIn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _result = new int[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final int _item;
        _item = _cursor.getInt(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getIdByLoginInt(final String logIn) {
    final String _sql = "SELECT id FROM PEOPLES WHERE login = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (logIn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, logIn);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ActiveUser> getActivePeople() {
    final String _sql = "SELECT * FROM PEOPLES WHERE isactive = 1 and isactive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final List<ActiveUser> _result = new ArrayList<ActiveUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ActiveUser _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLogin;
        if (_cursor.isNull(_cursorIndexOfLogin)) {
          _tmpLogin = null;
        } else {
          _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        }
        _item = new ActiveUser(_tmpId,_tmpName,_tmpLogin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Point> getAllPoints() {
    final String _sql = "SELECT * FROM points";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfWezlynrid = CursorUtil.getColumnIndexOrThrow(_cursor, "wezlynrid");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<Point> _result = new ArrayList<Point>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Point _item;
        final LatLng _tmpLatLng;
        if (! (_cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon))) {
          final double _tmpLat;
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
          final double _tmpLon;
          _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
          _tmpLatLng = new LatLng(_tmpLat,_tmpLon);
        } else {
          _tmpLatLng = null;
        }
        final String _tmpWezlynrid;
        if (_cursor.isNull(_cursorIndexOfWezlynrid)) {
          _tmpWezlynrid = null;
        } else {
          _tmpWezlynrid = _cursor.getString(_cursorIndexOfWezlynrid);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new Point(_tmpLatLng,_tmpWezlynrid,_tmpKolor,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUserByLogin(final String logIn) {
    final String _sql = "SELECT DISTINCT isactive FROM PEOPLES WHERE isactive = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLocalLayerByName(final String name) {
    final String _sql = "SELECT layer FROM LOCAL_LAYERS WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getLocalLayerEnabled(final String layer) {
    final String _sql = "SELECT enabled FROM LOCAL_LAYERS WHERE layer = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (layer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLocalLayerPosition(final String layer) {
    final String _sql = "SELECT position FROM LOCAL_LAYERS WHERE layer = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (layer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, layer);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLocalLayerPositionByName(final String name) {
    final String _sql = "SELECT position FROM LOCAL_LAYERS WHERE name = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getLocalLayersTitles() {
    final String _sql = "SELECT layer FROM LOCAL_LAYERS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getWMSLayerbyTitle(final String wmsid) {
    final String _sql = "SELECT isEnabledWMS FROM WMS WHERE layerTitle = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wmsid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wmsid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<wmsLayers> getAllWMSLayers() {
    final String _sql = "SELECT * FROM WMS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCatid = CursorUtil.getColumnIndexOrThrow(_cursor, "catid");
      final int _cursorIndexOfCattitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cattitle");
      final int _cursorIndexOfWmslayerid = CursorUtil.getColumnIndexOrThrow(_cursor, "wmslayerid");
      final int _cursorIndexOfBaseWMS = CursorUtil.getColumnIndexOrThrow(_cursor, "baseWMS");
      final int _cursorIndexOfLayerName = CursorUtil.getColumnIndexOrThrow(_cursor, "layerName");
      final int _cursorIndexOfLayerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "layerTitle");
      final int _cursorIndexOfEpsgWMS = CursorUtil.getColumnIndexOrThrow(_cursor, "epsgWMS");
      final int _cursorIndexOfVersionWMS = CursorUtil.getColumnIndexOrThrow(_cursor, "versionWMS");
      final int _cursorIndexOfIsEnabledWMS = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabledWMS");
      final List<wmsLayers> _result = new ArrayList<wmsLayers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final wmsLayers _item;
        final String _tmpCatid;
        if (_cursor.isNull(_cursorIndexOfCatid)) {
          _tmpCatid = null;
        } else {
          _tmpCatid = _cursor.getString(_cursorIndexOfCatid);
        }
        final String _tmpCattitle;
        if (_cursor.isNull(_cursorIndexOfCattitle)) {
          _tmpCattitle = null;
        } else {
          _tmpCattitle = _cursor.getString(_cursorIndexOfCattitle);
        }
        final int _tmpWmslayerid;
        _tmpWmslayerid = _cursor.getInt(_cursorIndexOfWmslayerid);
        final String _tmpBaseWMS;
        if (_cursor.isNull(_cursorIndexOfBaseWMS)) {
          _tmpBaseWMS = null;
        } else {
          _tmpBaseWMS = _cursor.getString(_cursorIndexOfBaseWMS);
        }
        final String _tmpLayerName;
        if (_cursor.isNull(_cursorIndexOfLayerName)) {
          _tmpLayerName = null;
        } else {
          _tmpLayerName = _cursor.getString(_cursorIndexOfLayerName);
        }
        final String _tmpLayerTitle;
        if (_cursor.isNull(_cursorIndexOfLayerTitle)) {
          _tmpLayerTitle = null;
        } else {
          _tmpLayerTitle = _cursor.getString(_cursorIndexOfLayerTitle);
        }
        final String _tmpEpsgWMS;
        if (_cursor.isNull(_cursorIndexOfEpsgWMS)) {
          _tmpEpsgWMS = null;
        } else {
          _tmpEpsgWMS = _cursor.getString(_cursorIndexOfEpsgWMS);
        }
        final String _tmpVersionWMS;
        if (_cursor.isNull(_cursorIndexOfVersionWMS)) {
          _tmpVersionWMS = null;
        } else {
          _tmpVersionWMS = _cursor.getString(_cursorIndexOfVersionWMS);
        }
        final boolean _tmpIsEnabledWMS;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnabledWMS);
        _tmpIsEnabledWMS = _tmp != 0;
        _item = new wmsLayers();
        _item.setCatid(_tmpCatid);
        _item.setCattitle(_tmpCattitle);
        _item.setWmslayerid(_tmpWmslayerid);
        _item.setBaseWMS(_tmpBaseWMS);
        _item.setLayerName(_tmpLayerName);
        _item.setLayerTitle(_tmpLayerTitle);
        _item.setEpsgWMS(_tmpEpsgWMS);
        _item.setVersionWMS(_tmpVersionWMS);
        _item.setEnabledWMS(_tmpIsEnabledWMS);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getWMSLayersNames() {
    final String _sql = "SELECT layerName FROM WMS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getWMSLayersTitles() {
    final String _sql = "SELECT layerTitle FROM WMS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<wmsLayers> getActiveWMSLayers() {
    final String _sql = "SELECT layerTitle FROM WMS WHERE isEnabledWMS = 1 AND (cattitle = 'Wykaz obiektów' OR layerTitle = 'Wykaz obiektów')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<wmsLayers> _result = new ArrayList<wmsLayers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final wmsLayers _item;
        final String _tmpLayerTitle;
        if (_cursor.isNull(0)) {
          _tmpLayerTitle = null;
        } else {
          _tmpLayerTitle = _cursor.getString(0);
        }
        _item = new wmsLayers();
        _item.setLayerTitle(_tmpLayerTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<wmsLayers> getOneWMSLayer() {
    final String _sql = "SELECT layerTitle FROM WMS WHERE isEnabledWMS = 1  ORDER BY wmslayerid ASC LIMIT 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<wmsLayers> _result = new ArrayList<wmsLayers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final wmsLayers _item;
        final String _tmpLayerTitle;
        if (_cursor.isNull(0)) {
          _tmpLayerTitle = null;
        } else {
          _tmpLayerTitle = _cursor.getString(0);
        }
        _item = new wmsLayers();
        _item.setLayerTitle(_tmpLayerTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Map<String, String> getWmsCatTitles() {
    // The categories' ids and titles, which prepareWmsList reads as the key and the value.
    final String _sql = "SELECT catid, cattitle FROM WMS WHERE (cattitle = 'Wykaz obiektów' OR layerTitle = 'Wykaz obiektów') AND cattitle != 'Przeglądy' AND cattitle is not null GROUP BY cattitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Map<String, String> _result = new LinkedHashMap<String, String>();
      while(_cursor.moveToNext()) {
        final String _key;
        if (_cursor.isNull(0)) {
          _key = null;
        } else {
          _key = _cursor.getString(0);
        }
        final String _value;
        if (_cursor.isNull(1)) {
          _value = null;
        } else {
          _value = _cursor.getString(1);
        }
        _result.put(_key, _value);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<wmsLayers> getWmsItemsByCatTitle(final String catTitle) {
    final String _sql = "SELECT layerTitle FROM WMS WHERE (cattitle = 'Wykaz obiektów' OR layerTitle = 'Wykaz obiektów') AND cattitle = ? GROUP BY layerTitle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (catTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catTitle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<wmsLayers> _result = new ArrayList<wmsLayers>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLayerTitle;
        if (_cursor.isNull(0)) {
          _tmpLayerTitle = null;
        } else {
          _tmpLayerTitle = _cursor.getString(0);
        }
        // The whole layer, which the map needs to request its tiles.
        for (wmsLayers _layer : getAllWMSLayers()) {
          if (Objects.equals(_layer.getLayerTitle(), _tmpLayerTitle) && Objects.equals(_layer.getCattitle(), catTitle)) {
            _result.add(_layer);
            break;
          }
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getModuleTableById(final int moduleId) {
    final String _sql = "SELECT moduletablemain FROM modules where moduleid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getModuleGTypeById(final int moduleId) {
    final String _sql = "SELECT modulegeomtype FROM modules where moduleid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getModuleTitleById(final int moduleId) {
    final String _sql = "SELECT moduletitle FROM modules where moduleid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getModuleDiagTableByCode(final String moduleCode) {
    final String _sql = "SELECT moduletablediagnostics FROM modules where modulecode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean getModuleGeomStateById(final String moduleCode) {
    final String _sql = "SELECT enablegeom FROM modules where modulecode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getModuleTitleByCode(final String moduleCode) {
    final String _sql = "SELECT moduletitle FROM modules where modulecode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Modules> getModules() {
    final String _sql = "SELECT * FROM modules order by moduletitle ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuletype = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletype");
      final int _cursorIndexOfModuletitle = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletitle");
      final int _cursorIndexOfModuletablemain = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletablemain");
      final int _cursorIndexOfModuletablediagnostics = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletablediagnostics");
      final int _cursorIndexOfModuleicon = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleicon");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final int _cursorIndexOfModulegeomtype = CursorUtil.getColumnIndexOrThrow(_cursor, "modulegeomtype");
      final int _cursorIndexOfMarkerdescriptioncolumns = CursorUtil.getColumnIndexOrThrow(_cursor, "markerdescriptioncolumns");
      final int _cursorIndexOfEnablegeom = CursorUtil.getColumnIndexOrThrow(_cursor, "enablegeom");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final List<Modules> _result = new ArrayList<Modules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Modules _item;
        final String _tmpModuletype;
        if (_cursor.isNull(_cursorIndexOfModuletype)) {
          _tmpModuletype = null;
        } else {
          _tmpModuletype = _cursor.getString(_cursorIndexOfModuletype);
        }
        final String _tmpModuletitle;
        if (_cursor.isNull(_cursorIndexOfModuletitle)) {
          _tmpModuletitle = null;
        } else {
          _tmpModuletitle = _cursor.getString(_cursorIndexOfModuletitle);
        }
        final String _tmpModuletablemain;
        if (_cursor.isNull(_cursorIndexOfModuletablemain)) {
          _tmpModuletablemain = null;
        } else {
          _tmpModuletablemain = _cursor.getString(_cursorIndexOfModuletablemain);
        }
        final String _tmpModuletablediagnostics;
        if (_cursor.isNull(_cursorIndexOfModuletablediagnostics)) {
          _tmpModuletablediagnostics = null;
        } else {
          _tmpModuletablediagnostics = _cursor.getString(_cursorIndexOfModuletablediagnostics);
        }
        final String _tmpModuleicon;
        if (_cursor.isNull(_cursorIndexOfModuleicon)) {
          _tmpModuleicon = null;
        } else {
          _tmpModuleicon = _cursor.getString(_cursorIndexOfModuleicon);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        final String _tmpModulegeomtype;
        if (_cursor.isNull(_cursorIndexOfModulegeomtype)) {
          _tmpModulegeomtype = null;
        } else {
          _tmpModulegeomtype = _cursor.getString(_cursorIndexOfModulegeomtype);
        }
        final String _tmpMarkerdescriptioncolumns;
        if (_cursor.isNull(_cursorIndexOfMarkerdescriptioncolumns)) {
          _tmpMarkerdescriptioncolumns = null;
        } else {
          _tmpMarkerdescriptioncolumns = _cursor.getString(_cursorIndexOfMarkerdescriptioncolumns);
        }
        final Boolean _tmpEnablegeom;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnablegeom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnablegeom);
        }
        if (_tmp == null) {
          _tmpEnablegeom = null;
        } else {
          _tmpEnablegeom = _tmp != 0;
        }
        final Integer _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        }
        _item = new Modules(_tmpModuletype,_tmpModuletitle,_tmpModuletablemain,_tmpModuletablediagnostics,_tmpModuleicon,_tmpModulecode,_tmpModulegeomtype,_tmpMarkerdescriptioncolumns,_tmpEnablegeom,_tmpModuleid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getWinterMantanainceKontrahent() {
    final String _sql = "SELECT * FROM WINTERMAINT_CONFIG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        final int _cursorIndexOfZukotrahent = CursorUtil.getColumnIndexOrThrow(_cursor, "zukotrahent");
        if (_cursor.isNull(_cursorIndexOfZukotrahent)) {
          _result = null;
        } else {
          _result = _cursor.getString(_cursorIndexOfZukotrahent);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getWinterMantanainceKierowca() {
    final String _sql = "SELECT * FROM WINTERMAINT_CONFIG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        final int _cursorIndexOfZukierowca = CursorUtil.getColumnIndexOrThrow(_cursor, "zukierowca");
        if (_cursor.isNull(_cursorIndexOfZukierowca)) {
          _result = null;
        } else {
          _result = _cursor.getString(_cursorIndexOfZukierowca);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getWinterMantanaincePojazdy() {
    final String _sql = "SELECT * FROM WINTERMAINT_CONFIG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        final int _cursorIndexOfZupojazd = CursorUtil.getColumnIndexOrThrow(_cursor, "zupojazd");
        if (_cursor.isNull(_cursorIndexOfZupojazd)) {
          _result = null;
        } else {
          _result = _cursor.getString(_cursorIndexOfZupojazd);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getWinterMantanainceMaterial() {
    final String _sql = "SELECT * FROM WINTERMAINT_CONFIG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        final int _cursorIndexOfZumaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "zumaterial");
        if (_cursor.isNull(_cursorIndexOfZumaterial)) {
          _result = null;
        } else {
          _result = _cursor.getString(_cursorIndexOfZumaterial);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getWinterMantanaincetj() {
    final String _sql = "SELECT * FROM WINTERMAINT_CONFIG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        final int _cursorIndexOfZutj = CursorUtil.getColumnIndexOrThrow(_cursor, "zutj");
        if (_cursor.isNull(_cursorIndexOfZutj)) {
          _result = null;
        } else {
          _result = _cursor.getString(_cursorIndexOfZutj);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Modules> getModulesForLoopBar() {
    final String _sql = "SELECT * FROM modules order by moduleid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuletype = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletype");
      final int _cursorIndexOfModuletitle = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletitle");
      final int _cursorIndexOfModuletablemain = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletablemain");
      final int _cursorIndexOfModuletablediagnostics = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletablediagnostics");
      final int _cursorIndexOfModuleicon = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleicon");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final int _cursorIndexOfModulegeomtype = CursorUtil.getColumnIndexOrThrow(_cursor, "modulegeomtype");
      final int _cursorIndexOfMarkerdescriptioncolumns = CursorUtil.getColumnIndexOrThrow(_cursor, "markerdescriptioncolumns");
      final int _cursorIndexOfEnablegeom = CursorUtil.getColumnIndexOrThrow(_cursor, "enablegeom");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final List<Modules> _result = new ArrayList<Modules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Modules _item;
        final String _tmpModuletype;
        if (_cursor.isNull(_cursorIndexOfModuletype)) {
          _tmpModuletype = null;
        } else {
          _tmpModuletype = _cursor.getString(_cursorIndexOfModuletype);
        }
        final String _tmpModuletitle;
        if (_cursor.isNull(_cursorIndexOfModuletitle)) {
          _tmpModuletitle = null;
        } else {
          _tmpModuletitle = _cursor.getString(_cursorIndexOfModuletitle);
        }
        final String _tmpModuletablemain;
        if (_cursor.isNull(_cursorIndexOfModuletablemain)) {
          _tmpModuletablemain = null;
        } else {
          _tmpModuletablemain = _cursor.getString(_cursorIndexOfModuletablemain);
        }
        final String _tmpModuletablediagnostics;
        if (_cursor.isNull(_cursorIndexOfModuletablediagnostics)) {
          _tmpModuletablediagnostics = null;
        } else {
          _tmpModuletablediagnostics = _cursor.getString(_cursorIndexOfModuletablediagnostics);
        }
        final String _tmpModuleicon;
        if (_cursor.isNull(_cursorIndexOfModuleicon)) {
          _tmpModuleicon = null;
        } else {
          _tmpModuleicon = _cursor.getString(_cursorIndexOfModuleicon);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        final String _tmpModulegeomtype;
        if (_cursor.isNull(_cursorIndexOfModulegeomtype)) {
          _tmpModulegeomtype = null;
        } else {
          _tmpModulegeomtype = _cursor.getString(_cursorIndexOfModulegeomtype);
        }
        final String _tmpMarkerdescriptioncolumns;
        if (_cursor.isNull(_cursorIndexOfMarkerdescriptioncolumns)) {
          _tmpMarkerdescriptioncolumns = null;
        } else {
          _tmpMarkerdescriptioncolumns = _cursor.getString(_cursorIndexOfMarkerdescriptioncolumns);
        }
        final Boolean _tmpEnablegeom;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnablegeom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnablegeom);
        }
        if (_tmp == null) {
          _tmpEnablegeom = null;
        } else {
          _tmpEnablegeom = _tmp != 0;
        }
        final Integer _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        }
        _item = new Modules(_tmpModuletype,_tmpModuletitle,_tmpModuletablemain,_tmpModuletablediagnostics,_tmpModuleicon,_tmpModulecode,_tmpModulegeomtype,_tmpMarkerdescriptioncolumns,_tmpEnablegeom,_tmpModuleid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Modules> getAllModules() {
    final String _sql = "SELECT * FROM modules order by moduletitle ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuletype = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletype");
      final int _cursorIndexOfModuletitle = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletitle");
      final int _cursorIndexOfModuletablemain = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletablemain");
      final int _cursorIndexOfModuletablediagnostics = CursorUtil.getColumnIndexOrThrow(_cursor, "moduletablediagnostics");
      final int _cursorIndexOfModuleicon = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleicon");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final int _cursorIndexOfModulegeomtype = CursorUtil.getColumnIndexOrThrow(_cursor, "modulegeomtype");
      final int _cursorIndexOfMarkerdescriptioncolumns = CursorUtil.getColumnIndexOrThrow(_cursor, "markerdescriptioncolumns");
      final int _cursorIndexOfEnablegeom = CursorUtil.getColumnIndexOrThrow(_cursor, "enablegeom");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final List<Modules> _result = new ArrayList<Modules>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Modules _item;
        final String _tmpModuletype;
        if (_cursor.isNull(_cursorIndexOfModuletype)) {
          _tmpModuletype = null;
        } else {
          _tmpModuletype = _cursor.getString(_cursorIndexOfModuletype);
        }
        final String _tmpModuletitle;
        if (_cursor.isNull(_cursorIndexOfModuletitle)) {
          _tmpModuletitle = null;
        } else {
          _tmpModuletitle = _cursor.getString(_cursorIndexOfModuletitle);
        }
        final String _tmpModuletablemain;
        if (_cursor.isNull(_cursorIndexOfModuletablemain)) {
          _tmpModuletablemain = null;
        } else {
          _tmpModuletablemain = _cursor.getString(_cursorIndexOfModuletablemain);
        }
        final String _tmpModuletablediagnostics;
        if (_cursor.isNull(_cursorIndexOfModuletablediagnostics)) {
          _tmpModuletablediagnostics = null;
        } else {
          _tmpModuletablediagnostics = _cursor.getString(_cursorIndexOfModuletablediagnostics);
        }
        final String _tmpModuleicon;
        if (_cursor.isNull(_cursorIndexOfModuleicon)) {
          _tmpModuleicon = null;
        } else {
          _tmpModuleicon = _cursor.getString(_cursorIndexOfModuleicon);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        final String _tmpModulegeomtype;
        if (_cursor.isNull(_cursorIndexOfModulegeomtype)) {
          _tmpModulegeomtype = null;
        } else {
          _tmpModulegeomtype = _cursor.getString(_cursorIndexOfModulegeomtype);
        }
        final String _tmpMarkerdescriptioncolumns;
        if (_cursor.isNull(_cursorIndexOfMarkerdescriptioncolumns)) {
          _tmpMarkerdescriptioncolumns = null;
        } else {
          _tmpMarkerdescriptioncolumns = _cursor.getString(_cursorIndexOfMarkerdescriptioncolumns);
        }
        final Boolean _tmpEnablegeom;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnablegeom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnablegeom);
        }
        if (_tmp == null) {
          _tmpEnablegeom = null;
        } else {
          _tmpEnablegeom = _tmp != 0;
        }
        final Integer _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        }
        _item = new Modules(_tmpModuletype,_tmpModuletitle,_tmpModuletablemain,_tmpModuletablediagnostics,_tmpModuleicon,_tmpModulecode,_tmpModulegeomtype,_tmpMarkerdescriptioncolumns,_tmpEnablegeom,_tmpModuleid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getModuleCodeById(final int moduleId) {
    final String _sql = "SELECT moduleCode FROM modules where moduleid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getModuleIdByTitle(final String moduleId) {
    final String _sql = "SELECT moduleId FROM modules where moduletitle = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getModuleIdByCode(final String moduleCode) {
    final String _sql = "SELECT moduleid FROM modules where modulecode = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Bbox getAllRoutesBbox() {
    final String _sql = "SELECT * FROM ALL_ROUTES_BBOX LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSouth = CursorUtil.getColumnIndexOrThrow(_cursor, "south");
      final int _cursorIndexOfWest = CursorUtil.getColumnIndexOrThrow(_cursor, "west");
      final int _cursorIndexOfNorth = CursorUtil.getColumnIndexOrThrow(_cursor, "north");
      final int _cursorIndexOfEast = CursorUtil.getColumnIndexOrThrow(_cursor, "east");
      final Bbox _result;
      if(_cursor.moveToFirst()) {
        final double _tmpSouth;
        _tmpSouth = _cursor.getDouble(_cursorIndexOfSouth);
        final double _tmpWest;
        _tmpWest = _cursor.getDouble(_cursorIndexOfWest);
        final double _tmpNorth;
        _tmpNorth = _cursor.getDouble(_cursorIndexOfNorth);
        final double _tmpEast;
        _tmpEast = _cursor.getDouble(_cursorIndexOfEast);
        _result = new Bbox(_tmpSouth,_tmpWest,_tmpNorth,_tmpEast);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CoordsData> getAllCoords() {
    final String _sql = "SELECT * FROM COORDS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEpsg = CursorUtil.getColumnIndexOrThrow(_cursor, "epsg");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final List<CoordsData> _result = new ArrayList<CoordsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CoordsData _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpEpsg;
        if (_cursor.isNull(_cursorIndexOfEpsg)) {
          _tmpEpsg = null;
        } else {
          _tmpEpsg = _cursor.getInt(_cursorIndexOfEpsg);
        }
        final Boolean _tmpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        }
        if (_tmp == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp != 0;
        }
        final Boolean _tmpSelected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        }
        if (_tmp_1 == null) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _tmp_1 != 0;
        }
        _item = new CoordsData(_tmpId,_tmpName,_tmpEpsg,_tmpEnabled,_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CoordsData getEPSGById(final int id) {
    final String _sql = "SELECT * FROM COORDS WHERE epsg = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEpsg = CursorUtil.getColumnIndexOrThrow(_cursor, "epsg");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final CoordsData _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpEpsg;
        if (_cursor.isNull(_cursorIndexOfEpsg)) {
          _tmpEpsg = null;
        } else {
          _tmpEpsg = _cursor.getInt(_cursorIndexOfEpsg);
        }
        final Boolean _tmpEnabled;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfEnabled)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        }
        if (_tmp == null) {
          _tmpEnabled = null;
        } else {
          _tmpEnabled = _tmp != 0;
        }
        final Boolean _tmpSelected;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelected)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
        }
        if (_tmp_1 == null) {
          _tmpSelected = null;
        } else {
          _tmpSelected = _tmp_1 != 0;
        }
        _result = new CoordsData(_tmpId,_tmpName,_tmpEpsg,_tmpEnabled,_tmpSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Section> getAllCompletedSections() {
    final String _sql = "SELECT * FROM sections WHERE sectionId IN (SELECT odcinekid FROM DODTRACE WHERE iscompleted = 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final String _tmpGeometriaOdcinek;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _tmpGeometriaOdcinek = null;
        } else {
          _tmpGeometriaOdcinek = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        _item = new Section(_tmpSectionId,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpGeometriaOdcinek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getAllParamsforid(final int patamid) {
    final String _sql = "SELECT paramoptions, paramtitle FROM params WHERE dziennikobjazdusterkirodzajeid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpParamtitle;
        if (_cursor.isNull(1)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(1);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(0)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(0);
        }
        _item = new Params(null,null,null,_tmpParamtitle,null,_tmpParamoptions,null,false,null,null,null,null,false,99,99,false,false,false,null,false,null,0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getAllParamsforNewid(final int patamid) {
    final String _sql = "SELECT * FROM params WHERE dziennikobjazdusterkirodzajeid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getParamsOptionsforid(final int patamid) {
    final String _sql = "SELECT paramvalue FROM params WHERE dziennikobjazduparametryid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, patamid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Params> getParamsListForWykazPrzystankowUszkodzenie(final int przegladyID) {
    final String _sql = "SELECT * FROM params WHERE dziennikobjazdusterkirodzajeid = ? and paramoptions = ( 'idPrzegladGet')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, przegladyID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTablename = CursorUtil.getColumnIndexOrThrow(_cursor, "tablename");
      final int _cursorIndexOfParamtype = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtype");
      final int _cursorIndexOfDatatype = CursorUtil.getColumnIndexOrThrow(_cursor, "datatype");
      final int _cursorIndexOfParamtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtitle");
      final int _cursorIndexOfParamvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalue");
      final int _cursorIndexOfParamoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "paramoptions");
      final int _cursorIndexOfParamhint = CursorUtil.getColumnIndexOrThrow(_cursor, "paramhint");
      final int _cursorIndexOfParamrequired = CursorUtil.getColumnIndexOrThrow(_cursor, "paramrequired");
      final int _cursorIndexOfFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "factor");
      final int _cursorIndexOfIsdiag = CursorUtil.getColumnIndexOrThrow(_cursor, "isdiag");
      final int _cursorIndexOfIspk = CursorUtil.getColumnIndexOrThrow(_cursor, "ispk");
      final int _cursorIndexOfIsindescr = CursorUtil.getColumnIndexOrThrow(_cursor, "isindescr");
      final int _cursorIndexOfParamdisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paramdisabled");
      final int _cursorIndexOfParamorder = CursorUtil.getColumnIndexOrThrow(_cursor, "paramorder");
      final int _cursorIndexOfTooltiporder = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltiporder");
      final int _cursorIndexOfTooltipvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipvisible");
      final int _cursorIndexOfTooltipmain = CursorUtil.getColumnIndexOrThrow(_cursor, "tooltipmain");
      final int _cursorIndexOfShowindrawer = CursorUtil.getColumnIndexOrThrow(_cursor, "showindrawer");
      final int _cursorIndexOfParamforeignkey = CursorUtil.getColumnIndexOrThrow(_cursor, "paramforeignkey");
      final int _cursorIndexOfParamvisible = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvisible");
      final int _cursorIndexOfDziennikobjazdusterkirodzajeid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazdusterkirodzajeid");
      final int _cursorIndexOfDziennikobjazduparametryid = CursorUtil.getColumnIndexOrThrow(_cursor, "dziennikobjazduparametryid");
      final List<Params> _result = new ArrayList<Params>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Params _item;
        final String _tmpTablename;
        if (_cursor.isNull(_cursorIndexOfTablename)) {
          _tmpTablename = null;
        } else {
          _tmpTablename = _cursor.getString(_cursorIndexOfTablename);
        }
        final String _tmpParamtype;
        if (_cursor.isNull(_cursorIndexOfParamtype)) {
          _tmpParamtype = null;
        } else {
          _tmpParamtype = _cursor.getString(_cursorIndexOfParamtype);
        }
        final String _tmpDatatype;
        if (_cursor.isNull(_cursorIndexOfDatatype)) {
          _tmpDatatype = null;
        } else {
          _tmpDatatype = _cursor.getString(_cursorIndexOfDatatype);
        }
        final String _tmpParamtitle;
        if (_cursor.isNull(_cursorIndexOfParamtitle)) {
          _tmpParamtitle = null;
        } else {
          _tmpParamtitle = _cursor.getString(_cursorIndexOfParamtitle);
        }
        final String _tmpParamvalue;
        if (_cursor.isNull(_cursorIndexOfParamvalue)) {
          _tmpParamvalue = null;
        } else {
          _tmpParamvalue = _cursor.getString(_cursorIndexOfParamvalue);
        }
        final String _tmpParamoptions;
        if (_cursor.isNull(_cursorIndexOfParamoptions)) {
          _tmpParamoptions = null;
        } else {
          _tmpParamoptions = _cursor.getString(_cursorIndexOfParamoptions);
        }
        final String _tmpParamhint;
        if (_cursor.isNull(_cursorIndexOfParamhint)) {
          _tmpParamhint = null;
        } else {
          _tmpParamhint = _cursor.getString(_cursorIndexOfParamhint);
        }
        final boolean _tmpParamrequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfParamrequired);
        _tmpParamrequired = _tmp != 0;
        final Integer _tmpFactor;
        if (_cursor.isNull(_cursorIndexOfFactor)) {
          _tmpFactor = null;
        } else {
          _tmpFactor = _cursor.getInt(_cursorIndexOfFactor);
        }
        final String _tmpIsdiag;
        if (_cursor.isNull(_cursorIndexOfIsdiag)) {
          _tmpIsdiag = null;
        } else {
          _tmpIsdiag = _cursor.getString(_cursorIndexOfIsdiag);
        }
        final Boolean _tmpIspk;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIspk)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIspk);
        }
        if (_tmp_1 == null) {
          _tmpIspk = null;
        } else {
          _tmpIspk = _tmp_1 != 0;
        }
        final Boolean _tmpIsindescr;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsindescr)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsindescr);
        }
        if (_tmp_2 == null) {
          _tmpIsindescr = null;
        } else {
          _tmpIsindescr = _tmp_2 != 0;
        }
        final boolean _tmpParamdisabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParamdisabled);
        _tmpParamdisabled = _tmp_3 != 0;
        final int _tmpParamorder;
        _tmpParamorder = _cursor.getInt(_cursorIndexOfParamorder);
        final int _tmpTooltiporder;
        _tmpTooltiporder = _cursor.getInt(_cursorIndexOfTooltiporder);
        final boolean _tmpTooltipvisible;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTooltipvisible);
        _tmpTooltipvisible = _tmp_4 != 0;
        final boolean _tmpTooltipmain;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfTooltipmain);
        _tmpTooltipmain = _tmp_5 != 0;
        final boolean _tmpShowindrawer;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfShowindrawer);
        _tmpShowindrawer = _tmp_6 != 0;
        final String _tmpParamforeignkey;
        if (_cursor.isNull(_cursorIndexOfParamforeignkey)) {
          _tmpParamforeignkey = null;
        } else {
          _tmpParamforeignkey = _cursor.getString(_cursorIndexOfParamforeignkey);
        }
        final boolean _tmpParamvisible;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfParamvisible);
        _tmpParamvisible = _tmp_7 != 0;
        final Integer _tmpDziennikobjazdusterkirodzajeid;
        if (_cursor.isNull(_cursorIndexOfDziennikobjazdusterkirodzajeid)) {
          _tmpDziennikobjazdusterkirodzajeid = null;
        } else {
          _tmpDziennikobjazdusterkirodzajeid = _cursor.getInt(_cursorIndexOfDziennikobjazdusterkirodzajeid);
        }
        final int _tmpDziennikobjazduparametryid;
        _tmpDziennikobjazduparametryid = _cursor.getInt(_cursorIndexOfDziennikobjazduparametryid);
        _item = new Params(_tmpTablename,_tmpParamtype,_tmpDatatype,_tmpParamtitle,_tmpParamvalue,_tmpParamoptions,_tmpParamhint,_tmpParamrequired,_tmpFactor,_tmpIsdiag,_tmpIspk,_tmpIsindescr,_tmpParamdisabled,_tmpParamorder,_tmpTooltiporder,_tmpTooltipvisible,_tmpTooltipmain,_tmpShowindrawer,_tmpParamforeignkey,_tmpParamvisible,_tmpDziennikobjazdusterkirodzajeid,_tmpDziennikobjazduparametryid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
