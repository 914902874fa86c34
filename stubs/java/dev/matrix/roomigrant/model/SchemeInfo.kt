// Stand-in for Roomigrant's model classes (dev.matrix.roomigrant.model in RoomigrantLib, which no
// registry here serves): the plain holders that DodDatabase_Migrations builds for each schema
// version, with the constructors it calls. The maps are filled after construction, so the
// references are kept as given.
package dev.matrix.roomigrant.model

class SchemeInfo(val version: Int, val tables: Map<String, TableInfo>)

class TableInfo(val scheme: SchemeInfo, val name: String, val sql: String, val indices: Map<String, IndexInfo>)

class IndexInfo(val table: TableInfo, val name: String, val sql: String)
