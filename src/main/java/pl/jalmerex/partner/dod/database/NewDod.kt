/*
 * Room entity for one NewDod row; leaving dodId at 0 lets the database assign the key on insert,
 * while trueId and timestamp are filled in for each new object.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

import pl.jalmerex.partner.dod.DateFormatter

@Entity
data class NewDod(val trasaid:Int,
                  val uatrasaid:String?=null,
                  val kontrolerzy:String,
                  val gpsGeom:String?=null,
                  @PrimaryKey(autoGenerate = true) var dodId:Long=0,
                  val trueId:String=UUID.randomUUID().toString(),
                  val timestamp: String = DateFormatter.currentDateTime24())
