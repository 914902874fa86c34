/*
 * Runs one spatial SQL query through the Room database passed to the constructor and returns its
 * single column as a double. getDistance binds a point and a GeoJSON geometry, reprojects both
 * from SRID 4326 into SRID 2180, and reads ST_Distance from the first row.
 */
package pl.jalmerex.partner.dod.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SpatialDao_Impl implements SpatialDao {
  private final RoomDatabase __db;

  public SpatialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public double getDistance(final double lat, final double lon, final String lineGeometry) {
    final String _sql = "\n"
            + "        SELECT ST_Distance(\n"
            + "            Transform(SetSRID(MakePoint(?,?), 4326), 2180),\n"
            + "            Transform(SetSRID(GeomFromGeoJSON(?), 4326), 2180)\n"
            + "        ) as distance\n"
            + "    ";
    // Three placeholders: lat and lon fill MakePoint in that order, and the geometry text fills
    // GeomFromGeoJSON.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindDouble(_argIndex, lat);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, lon);
    _argIndex = 3;
    if (lineGeometry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lineGeometry);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final double _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        // An empty result gives 0.0, so callers cannot tell it apart from a real zero distance.
        _result = 0.0D;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and releases the pooled statement even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
