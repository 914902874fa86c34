/*
 * Builds a categories adapter from an Android Menu, turning each item, in menu order, into a
 * CategoryItem with its icon and title text.
 */
package pl.jalmerex.partner.dod.ui.loopbarui.adapter

import android.view.Menu
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.loopbarui.model.CategoryItem

class SimpleCategoriesMenuAdapter(menu: Menu)
    : SimpleCategoriesAdapter(convertMenuToCategoriesList(menu)) {

    companion object {

        private fun convertMenuToCategoriesList(menu: Menu): List<ICategoryItem> {

            val list: List<ICategoryItem>

            // The list is assembled in the shared Global.result field, replacing whatever it held;
            // an empty menu gives an empty list.
            Global.result = ArrayList<ICategoryItem>(menu.size())
            with(menu) {
                for (i in 0..size() - 1) {

                    val item = getItem(i)
                    (Global.result as ArrayList<ICategoryItem>).add(CategoryItem(item.icon, item.title.toString()))
                }
            }

            list = Global.result as ArrayList<ICategoryItem>

            return list
        }
    }

}
