/*
 * Adapter that feeds an AnimatedExpandableListView with three groups of layer names: titleList
 * fixes the group order, and each title is the key into dataList for that group's child strings.
 * Child rows are recycled, so getRealChildView first restores the plain look captured from the
 * first inflated row and then applies a highlight chosen per group. Group 0 compares the child
 * index with Global.baselayer, group 1 uses database lookups plus static show flags on two map
 * activities, and group 2 matches active WMS layers from the database. The child view type is the
 * group position, so a recycled row only returns to the group it was built for.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.map.TestActivity
import pl.jalmerex.partner.dod.ui.views.AnimatedExpandableListView

class ExpandableListAdapter(
	private val context: Context, private val titleList: List<String>,
	private val dataList: HashMap<String, List<String>>
) :  AnimatedExpandableListView.AnimatedExpandableListAdapter() {
	
	/**
	 * These five defaults are captured once from the first inflated child row, before any
	 * highlight touches it, and are used to undo highlighting on recycled rows.
	 */
	private var defaultTextColors: ColorStateList? = null
	private var defaultIcon: Drawable.ConstantState? = null
	private var defaultColorFilter: ColorFilter? = null
	private var defaultClickable = false
	private var defaultEnabled = true
	
	override fun getChild(listPosition: Int, expandedListPosition: Int): Any? {
		// The !! throws if a title in titleList has no entry in dataList.
		return dataList[titleList[listPosition]]!![expandedListPosition]
	}
	
	/**
	 * The id is only the index inside the group, so it repeats across groups; hasStableIds returns
	 * false.
	 */
	override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
		return expandedListPosition.toLong()
	}
	
	override fun getRealChildView(
		listPosition: Int, expandedListPosition: Int,
		isLastChild: Boolean, convertView: View?, parent: ViewGroup
	): View {
		// The database is queried on every bind, on the thread that asks for the view; only group
		// 2 uses this list.
		val wmslist = DodDatabase.getInstance(context).remoteConfigDao().getActiveWMSLayers()
		val expandedListText = getChild(listPosition, expandedListPosition) as String
		var convertView = convertView
		if (convertView == null) {
			val layoutInflater =
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
			convertView = layoutInflater.inflate(R.layout.layers_list_item, parent, false)
			if (defaultTextColors == null) {
				defaultTextColors = convertView.findViewById<TextView>(R.id.listView).textColors
				val icon = convertView.findViewById<ImageView>(R.id.wms_img)
				defaultIcon = icon.drawable?.constantState
				defaultColorFilter = icon.colorFilter
				defaultClickable = convertView.isClickable
				defaultEnabled = convertView.isEnabled
			}
		}
		val expandedListTextView = convertView.findViewById<TextView>(R.id.listView)
		val wmsIMGView = convertView.findViewById<ImageView>(R.id.wms_img)
		// The reset must run before the group-specific branches. Without it, a recycled row that
		// was highlighted or disabled would keep that look for another item.
		defaultTextColors?.let { expandedListTextView.setTextColor(it) }
		// newDrawable gives each row its own drawable from the shared state; it sets none when the
		// layout had no drawable.
		wmsIMGView.setImageDrawable(defaultIcon?.newDrawable())
		wmsIMGView.setColorFilter(defaultColorFilter)
		convertView.setOnClickListener(null)
		convertView.isClickable = defaultClickable
		convertView.isEnabled = defaultEnabled
		when (listPosition){
			0 -> {
				// Global.baselayer is compared as a child index in group 0. For example, a value
				// of 2 highlights the third child.
				if(expandedListPosition == Global.baselayer){
					expandedListTextView.setTextColor(Color.parseColor("#1268B2"))
					wmsIMGView.setImageResource(R.drawable.ic_wms_layers_solid_24dp)
					wmsIMGView.setColorFilter(Color.parseColor("#1268B2"))
				}
	/*				Jeżeli nie ma map offline to ma nie być klikalny*/
				if(expandedListPosition == 3) {
					// This searches the Maps folder in app-specific external storage for a file
					// ending in poland.map. If getExternalFilesDir returns null, files stays null
					// and the row is left enabled.
					val files = convertView.context.getExternalFilesDir("Maps")?.walk()?.filter {
							it.name.endsWith("poland.map")
						}?.toList()?.toTypedArray()
						
						if ((files != null) && (files.size == 0)){
							expandedListTextView.setTextColor(Color.parseColor("#BFBFBF"))
							wmsIMGView.setImageResource(R.drawable.ic_wms_layers_thin_24dp)
							wmsIMGView.setColorFilter(Color.parseColor("#BFBFBF"))
							convertView.isClickable = false
							convertView.isEnabled = false
							// With this empty listener the row handles its own taps, so the list's
							// child-click handling does not run for it.
							convertView.setOnClickListener { }
					}
				}
			}
			1 -> {
				// Both the stored position and the layer key are looked up by the row text. The
				// row is highlighted only if that position equals this child index and the flag
				// for that key is set.
				val localLyrPos = DodDatabase.getInstance(context).remoteConfigDao()
					.getLocalLayerPositionByName(expandedListText)
				val localLyr = DodDatabase.getInstance(context).remoteConfigDao()
					.getLocalLayerByName(expandedListText)
				
				if (expandedListPosition == localLyrPos){
					// Each key turns on if its flag is set in either NewDodMapActivity or
					// TestActivity.
					if(localLyr == "network" && (NewDodMapActivity.showSiecDrogowa
								|| TestActivity.showSiecDrogowa)
					) {
						expandedListTextView.setTextColor(Color.parseColor("#1268B2"))
						wmsIMGView.setImageResource(R.drawable.ic_wms_layers_solid_24dp)
						wmsIMGView.setColorFilter(Color.parseColor("#1268B2"))
					}
					else if (localLyr == "dod" && (NewDodMapActivity.showAktualneTrasy
						|| TestActivity.showAktualneTrasy)
					) {
						expandedListTextView.setTextColor(Color.parseColor("#1268B2"))
						wmsIMGView.setImageResource(R.drawable.ic_wms_layers_solid_24dp)
						wmsIMGView.setColorFilter(Color.parseColor("#1268B2"))
					}
					else if (localLyr == "dod2" && (NewDodMapActivity.showUkonczoneTrasy
						|| TestActivity.showUkonczoneTrasy)
					) {
						expandedListTextView.setTextColor(Color.parseColor("#1268B2"))
						wmsIMGView.setImageResource(R.drawable.ic_wms_layers_solid_24dp)
						wmsIMGView.setColorFilter(Color.parseColor("#1268B2"))
					}
					else if (localLyr == "markers" && (NewDodMapActivity.showUsterki
						|| TestActivity.showUsterki)
					) {
						expandedListTextView.setTextColor(Color.parseColor("#1268B2"))
						wmsIMGView.setImageResource(R.drawable.ic_wms_layers_solid_24dp)
						wmsIMGView.setColorFilter(Color.parseColor("#1268B2"))
					}
				}
			}
			2 -> {
				// A row is highlighted when its text equals the title of an active WMS layer. Each
				// match also appends the child index to NewDodMapActivity.childList, once per
				// bind.
				for (element in wmslist){
					if (element.layerTitle == expandedListText) {
						expandedListTextView.setTextColor(Color.parseColor("#1268B2"))
						wmsIMGView.setImageResource(R.drawable.ic_wms_layers_solid_24dp)
						wmsIMGView.setColorFilter(Color.parseColor("#1268B2"))
						pl.jalmerex.partner.dod.ui.map.NewDodMapActivity.childList.add(expandedListPosition)
					}
				}
				
			}
		}
		// convertView is never null here because it was inflated above when missing. The padding
		// is 40 raw pixels and indents children under their group rows.
		convertView!!.setPadding(40, 0, 0, 0)
		expandedListTextView.text = expandedListText
		return convertView
	}
	
	override fun getRealChildrenCount(listPosition: Int): Int {
		// The same missing-key rule as getChild applies here.
		return dataList[titleList[listPosition]]!!.size
	}
	
	override fun getGroup(listPosition: Int): Any {
		return titleList[listPosition]
	}
	
	override fun getGroupCount(): Int {
		return titleList.size
	}
	
	override fun getGroupId(listPosition: Int): Long {
		return listPosition.toLong()
	}
	
	override fun getGroupView(
		listPosition: Int, isExpanded: Boolean,
		convertView: View?, parent: ViewGroup
	): View {
		val listTitle = getGroup(listPosition) as String
		var convertView = convertView
		if (convertView == null) {
			val layoutInflater =
				context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
			// The view is inflated without a parent, so the root's layout params from the XML are
			// not applied.
			convertView = layoutInflater.inflate(R.layout.layers_list_item, null)
		}
		val listTitleTextView = convertView!!.findViewById<TextView>(R.id.listView)
		listTitleTextView.setTypeface(null, Typeface.BOLD)
		listTitleTextView.text = listTitle
		val image_wms = convertView.findViewById<ImageView>(R.id.wms_img)
		if (listPosition == 0) {
			image_wms.setImageResource(R.drawable.ic_map_location_thin)
			image_wms.setColorFilter(Color.parseColor("#000000"))
		}
		if (listPosition == 1) {
			image_wms.setImageResource(R.drawable.ic_map_thin)
			image_wms.setColorFilter(Color.parseColor("#000000"))
		}
		if (listPosition == 2) {
			image_wms.setImageResource(R.drawable.ic_globe_thin)
		}
		return convertView
	}
	
	override fun hasStableIds(): Boolean {
		return false
	}
	
	override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
		return true
	}
	
	/**
	 * Returning the group index means the recycler hands a row back only to the same group.
	 * getRealChildTypeCount returns groupCount, so every group index is a valid type.
	 */
	override fun getRealChildType(groupPosition: Int, childPosition: Int): Int {
		return groupPosition
	}
	
	override fun getRealChildTypeCount(): Int {
		return groupCount
	}
}
