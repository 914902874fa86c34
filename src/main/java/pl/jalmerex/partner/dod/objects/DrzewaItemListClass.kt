/*
 * Keeps a list of strings, a list of TextViewItem entries and a selected DrzewaTyp, DrzewaRodzaj
 * and DrzewaGatunek. Each field starts empty or default-built.
 */
package pl.jalmerex.partner.dod.objects

import java.util.ArrayList

import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem

class DrzewaItemListClass {
    private var itemsList: ArrayList<String> = ArrayList()
    private var rodzajList: ArrayList<TextViewItem> = ArrayList()
    private var selectedDrzewaTyp: DrzewaTyp = DrzewaTyp()
    private var selectedDrzewaRodzaj: DrzewaRodzaj = DrzewaRodzaj()
    private var selectedDrzewaGatunek: DrzewaGatunek = DrzewaGatunek()

    /**
     * This is an ordinary member function, not a constructor, so it runs only on an existing
     * instance. It swaps all five fields for the passed references.
     */
    fun DrzewaItemListClass(
        itemsList: ArrayList<String>,
        rodzajList: ArrayList<TextViewItem>,
        selectedDrzewaTyp: DrzewaTyp,
        selectedDrzewaRodzaj: DrzewaRodzaj,
        selectedDrzewaGatunek: DrzewaGatunek
    ) {
        this.itemsList = itemsList
        this.rodzajList = rodzajList
        this.selectedDrzewaTyp = selectedDrzewaTyp
        this.selectedDrzewaRodzaj = selectedDrzewaRodzaj
        this.selectedDrzewaGatunek = selectedDrzewaGatunek
    }
}
