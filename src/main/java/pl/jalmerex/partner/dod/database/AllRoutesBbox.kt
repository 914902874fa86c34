package pl.jalmerex.partner.dod.database

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AllRoutesBbox(
    @Embedded var bbox: Bbox,
    @PrimaryKey(autoGenerate = true) var id: Int = 0
)
