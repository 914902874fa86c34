/*
 * Shows categories as tiles in a RecyclerView, each coloured from its kafelKolor. A tap becomes a
 * ClickEvent posted to the shared clicksDebouncer subject, which the hosting screen consumes.
 */
package pl.jalmerex.partner.dod.ui.event

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import pl.jalmerex.partner.dod.database.Category
import pl.jalmerex.partner.dod.databinding.GridWithGlideBinding

class CategoryAdapter(val categoriesDataset: List<Category>, val clicksDebouncer: PublishSubject<EventCategoryActivity.ClickEvent>) : RecyclerView.Adapter<CategoryAdapter.MyViewHolder>() {

    class MyViewHolder(val binding: GridWithGlideBinding) : RecyclerView.ViewHolder(binding.root)

    private val INNE_CAT = "Inne"
    private val TAG = CategoryAdapter::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = GridWithGlideBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val holder = MyViewHolder(binding)

        // The listener is set once per holder and reads adapterPosition at tap time, so a recycled
        // holder reports its current item; taps during NO_POSITION are ignored.
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val position = holder.adapterPosition

                if (position != RecyclerView.NO_POSITION) {
                    val category = categoriesDataset[position]
                    // A category whose opis equals INNE_CAT asks for the dialog; every other
                    // category sends its id and opis onward.
                    if (category.opis == INNE_CAT) {
                        clicksDebouncer.onNext(EventCategoryActivity.ClickEvent.ShowDialog)
                    } else {
                        clicksDebouncer.onNext(EventCategoryActivity.ClickEvent.GoNext(category.dziennikobjazdusterkikategorieid, category.opis))
                    }
                    Log.d(TAG, "clicked [${category.dziennikobjazdusterkikategorieid}] ${category.opis}")
                }
            }

        })

        return holder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val category = categoriesDataset[position]
        holder.binding.name = category.opis
        holder.binding.url = category.ikonaUrl
        // kafelKolor must be hex without the '#': "FF8800" becomes "#FF8800". parseColor throws on
        // a value it cannot read.
        holder.binding.root.setBackgroundColor(Color.parseColor("#${category.kafelKolor}"))
        holder.binding.paramImage.setColorFilter(Color.parseColor("#${category.kafelKolor}"))
    }

    override fun getItemCount() = categoriesDataset.size

}
