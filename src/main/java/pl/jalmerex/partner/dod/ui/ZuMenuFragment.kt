package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import pl.jalmerex.partner.dod.databinding.FragmentZuMenuBinding
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.TestActivity

/**
 * The winter maintenance menu over the winter map: a tile for each drive mode and each material
 * of the winter config. It is shown like a dialog over the map and hidden again when the map is
 * used.
 */
class ZuMenuFragment : Fragment() {

    companion object {
        const val TAG = "zuMenu"
        /** The height of a tile, in pixels. */
        var height = 0
        lateinit var fragmentParentActivity: TestActivity
    }

    private var binding: FragmentZuMenuBinding? = null

    val isDialogVisible: Boolean
        get() = view?.visibility == View.VISIBLE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentParentActivity = requireActivity() as TestActivity
        height = resources.displayMetrics.heightPixels / 10
        val menu = FragmentZuMenuBinding.inflate(inflater, container, false)
        val materialy = MaterialyAdapter(ArrayList(Global.listOfMaterials), requireActivity(), ZuMenuFragment)
        menu.rvMat.layoutManager = GridLayoutManager(context, 2)
        menu.rvMat.adapter = materialy
        menu.rvTj.layoutManager = GridLayoutManager(context, 2)
        menu.rvTj.adapter = TrybJazdyAdapter(ArrayList(Global.listOfDriveModes), requireActivity(), materialy, ZuMenuFragment)
        menu.zuReturnView.setOnClickListener { dismissDialog() }
        binding = menu
        return menu.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    fun showFragment() {
        view?.visibility = View.VISIBLE
    }

    fun dismissDialog() {
        view?.visibility = View.GONE
    }
}
