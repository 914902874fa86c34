/*
 * Bundles one chosen DrzewaTyp, DrzewaRodzaj and DrzewaGatunek with a list of strings and a list
 * of TextViewItem. Values are set only through the constructor and read through getters; there are
 * no setters. The getters return the same list objects that were passed in, so a change made
 * through either reference shows in both.
 */
package pl.jalmerex.partner.dod.objects;

import java.util.ArrayList;

import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem;

//data holder for the selected drzewa type, kind and species
public class DrzewaItemClass {

    private String drzewaTypId;
    private String opis;
    private DrzewaTyp selectedDrzewaTyp;
    private DrzewaRodzaj selectedDrzewaRodzaj;
    private DrzewaGatunek selectedDrzewaGatunek;
    private ArrayList<String> itemsList;
    private ArrayList<TextViewItem> rodzajList;

    /**
     * Leaves every field null, so each getter then returns null.
     */
    public DrzewaItemClass(){}

    /**
     * Stores the references as given, without copying the lists or checking for null.
     */
    public DrzewaItemClass(DrzewaTyp selectedDrzewaTyp, DrzewaRodzaj selectedDrzewaRodzaj, DrzewaGatunek selectedDrzewaGatunek, ArrayList<String> itemsList,
                           ArrayList<TextViewItem> rodzajList){
        this.selectedDrzewaTyp = selectedDrzewaTyp;
        this.selectedDrzewaRodzaj = selectedDrzewaRodzaj;
        this.selectedDrzewaGatunek = selectedDrzewaGatunek;
        this.itemsList = itemsList;
        this.rodzajList = rodzajList;
    }

    public DrzewaTyp getSelectedDrzewaTyp() {
        return selectedDrzewaTyp;
    }

    public DrzewaRodzaj getSelectedDrzewaRodzaj() {
        return selectedDrzewaRodzaj;
    }

    public DrzewaGatunek getSelectedDrzewaGatunek() {
        return selectedDrzewaGatunek;
    }

    public ArrayList<String> getItemsList() {
        return itemsList;
    }

    public ArrayList<TextViewItem> getRodzajList(){
        return this.rodzajList;
    }
}
