package pl.jalmerex.partner.dod.ui.usterkiscreen

import android.content.Context
import androidx.core.content.FileProvider
import pl.jalmerex.partner.dod.database.AllRoutesBbox
import pl.jalmerex.partner.dod.database.Bbox
import pl.jalmerex.partner.dod.database.Category
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Modules
import pl.jalmerex.partner.dod.database.Priority
import pl.jalmerex.partner.dod.database.Type

/** The server config that the defect screens read, stored as the config download stores it. */
fun storeDefectConfig(context: Context, iconUrl: String = "") = DodDatabase.getInstance(context).remoteConfigDao().replaceRemoteConfig(
    listOf(Priority(1, "E53935", "", "Pilny"), Priority(2, "FB8C00", "", "Normalny", true)),
    listOf(Category(1, iconUrl, "FFFFFF", "6D4C41", "Nawierzchnia", "DOD"), Category(2, iconUrl, "FFFFFF", "1E88E5", "Inne", "DOD")),
    listOf(Modules("dod", "Dziennik objazdu", "dziennikobjazdu", null, null, "DOD", "LineString", "", false, 0),
        Modules("ewidencja", "Szkice", "szkice", null, null, "SKTCH", "Point", "", true, 7)),
    emptyList(), emptyList(), emptyList(),
    listOf(Type("Wyrwa", true, 1, 11), Type("Koleiny", false, 1, 12)),
    emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
    AllRoutesBbox(Bbox(52.0, 21.0, 52.5, 21.5)), emptyList(), null
)

/** FileProvider keeps each authority's folders in a static cache, which would still point at an earlier test's app. */
fun forgetFileProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

