// Stands in for the view accessors that the Kotlin Android Extensions compiler plugin (gone from Kotlin 2)
// generated for activity_routeschange and the layouts it includes: each returns findViewById of its id.
package kotlinx.android.synthetic.main.activity_routeschange

import android.app.Activity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import pl.jalmerex.partner.dod.R

val Activity.list_of_routes: RecyclerView get() = findViewById(R.id.list_of_routes)
val Activity.search_for_name: EditText get() = findViewById(R.id.search_for_name)
