/*
 * Gson target for the whole remote configuration response, mapping each JSON key to a public
 * field. Every field starts null, so a key missing from the response leaves its field null rather
 * than an empty list.
 */
package pl.jalmerex.partner.dod.api.dtos.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import pl.jalmerex.partner.dod.api.dtos.CoordsDto;
import pl.jalmerex.partner.dod.database.WinterMaintananceConfig;

public class RemoteConfigDto {


    @SerializedName("priorytet")
    public List<Priorytet> priorytet = null;
    @SerializedName("status")
    public String status = null;
    @SerializedName("msg")
    public String msg = null;
    @SerializedName("modules")
    public List<Modules> moduly = null;
    @SerializedName("params")
    public List<Parametr> parametr = null;
    @SerializedName("usterka")
    public List<Usterka> usterka = null;
    @SerializedName("wmsconfig")
    public List<LayersWMS> wmsconfig = null;
    @SerializedName("locallayersconfig")
    public List<LocalLayers> locallayersconfig = null;
    @SerializedName("kontrolerzy")
    public List<Kontrolerzy> kontrolerzy = null;
    @SerializedName("trasa")
    public List<Trasa> trasa = null;
    @SerializedName("siecdrogowa")
    public List<Siecdrogowa> siecdrogowa = null;
    @SerializedName("zuconfig")
    public List<WinterMaintananceConfig> zuconfig = null;
    @SerializedName("coords")
    public List<CoordsDto> coords = null;
    @SerializedName("global_user")
    public List<Map<String,String>> globalUser = null;
}
