// Stands in for the view accessors that the Kotlin Android Extensions compiler plugin (gone from Kotlin 2)
// generated for activity_event_params and the layouts it includes: each returns findViewById of its id.
package kotlinx.android.synthetic.main.activity_event_params

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import pl.jalmerex.partner.dod.R

/**
 * Each read runs findViewById again. The plugin's accessors kept found views in a cache for each
 * activity.
 */
val Activity.badge_textView: TextView get() = findViewById(R.id.badge_textView)
val Activity.badge_textView_sketch: TextView get() = findViewById(R.id.badge_textView_sketch)
val Activity.camera: ImageView get() = findViewById(R.id.camera)
val Activity.dataWykonania: EditText get() = findViewById(R.id.dataWykonania)
val Activity.dataWykonaniaContainer: FrameLayout get() = findViewById(R.id.dataWykonaniaContainer)
val Activity.dataZamkniecia: EditText get() = findViewById(R.id.dataZamkniecia)
val Activity.dataZamknieciaContainer: FrameLayout get() = findViewById(R.id.dataZamknieciaContainer)
val Activity.datawykonania_info: TextView get() = findViewById(R.id.datawykonania_info)
val Activity.datazamkniecia_info: TextView get() = findViewById(R.id.datazamkniecia_info)
val Activity.item1: FrameLayout get() = findViewById(R.id.item1)
val Activity.priorytet_info: TextView get() = findViewById(R.id.priorytet_info)
val Activity.sketch: ImageView get() = findViewById(R.id.sketch)
val Activity.terminRealizacji: EditText get() = findViewById(R.id.terminRealizacji)
val Activity.terminRealizacjiContainer: FrameLayout get() = findViewById(R.id.terminRealizacjiContainer)
val Activity.terminrealizacji_info: TextView get() = findViewById(R.id.terminrealizacji_info)
val Activity.theParams: ScrollView get() = findViewById(R.id.theParams)
val Activity.uwagiTermin: EditText get() = findViewById(R.id.uwagiTermin)
val Activity.uwagiTerminContainer: FrameLayout get() = findViewById(R.id.uwagiTerminContainer)
val Activity.uwagiZgloszenia: EditText get() = findViewById(R.id.uwagiZgloszenia)
val Activity.uwagiZgloszeniaContainer: FrameLayout get() = findViewById(R.id.uwagiZgloszeniaContainer)
val Activity.uwagitermin_info: TextView get() = findViewById(R.id.uwagitermin_info)
val Activity.uwagizgloszenia_info: TextView get() = findViewById(R.id.uwagizgloszenia_info)
val Activity.zalecenia: EditText get() = findViewById(R.id.zalecenia)
val Activity.zalecenia_info: TextView get() = findViewById(R.id.zalecenia_info)
