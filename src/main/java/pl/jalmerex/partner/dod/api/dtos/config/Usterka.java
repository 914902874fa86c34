/*
 * Gson target for one usterka entry, holding its kategoria and rodzaj lists; either list stays
 * null when its key is absent.
 */
package pl.jalmerex.partner.dod.api.dtos.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Usterka {

    @SerializedName("kategoria")
    public List<Kategorium> kategoria = null;
    @SerializedName("rodzaj")
    public List<Rodzaj> rodzaj = null;

    private void doNothing() {
    }

}
