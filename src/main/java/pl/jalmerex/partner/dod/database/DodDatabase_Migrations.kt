package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import dev.matrix.roomigrant.model.SchemeInfo

// Builds the migration list and the scheme map.
object DodDatabase_Migrations {
  public fun build(): Array<Migration> {
    val migrations = mutableListOf<Migration>()
    // Each step moves exactly one version, so Room can chain them from any version 5 to 16 up to
    // 17. Dropping a step leaves no migration path for databases older than it.
    migrations.add(DodDatabase_Migration_5_6)
    migrations.add(DodDatabase_Migration_6_7)
    migrations.add(DodDatabase_Migration_7_8)
    migrations.add(DodDatabase_Migration_8_9)
    migrations.add(DodDatabase_Migration_9_10)
    migrations.add(DodDatabase_Migration_10_11)
    migrations.add(DodDatabase_Migration_11_12)
    migrations.add(DodDatabase_Migration_12_13)
    migrations.add(DodDatabase_Migration_13_14)
    migrations.add(DodDatabase_Migration_14_15)
    migrations.add(DodDatabase_Migration_15_16)
    migrations.add(DodDatabase_Migration_16_17)
    return migrations.toTypedArray()
  }

  /**
   * Covers versions 5 through 17, one more entry than there are migrations, since both the start
   * and end version of every step need a scheme.
   */
  public fun buildScheme(): Map<Int, SchemeInfo> {
    val schemesMap = HashMap<Int, SchemeInfo>()
    schemesMap.put(5, buildSchemeInfo_5())
    schemesMap.put(6, buildSchemeInfo_6())
    schemesMap.put(7, buildSchemeInfo_7())
    schemesMap.put(8, buildSchemeInfo_8())
    schemesMap.put(9, buildSchemeInfo_9())
    schemesMap.put(10, buildSchemeInfo_10())
    schemesMap.put(11, buildSchemeInfo_11())
    schemesMap.put(12, buildSchemeInfo_12())
    schemesMap.put(13, buildSchemeInfo_13())
    schemesMap.put(14, buildSchemeInfo_14())
    schemesMap.put(15, buildSchemeInfo_15())
    schemesMap.put(16, buildSchemeInfo_16())
    schemesMap.put(17, buildSchemeInfo_17())
    return schemesMap
  }
}
