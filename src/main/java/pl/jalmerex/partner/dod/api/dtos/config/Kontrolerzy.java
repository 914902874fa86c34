/*
 * Gson target for one entry of the kontrolerzy list, read from the JSON keys id, login and name.
 */
package pl.jalmerex.partner.dod.api.dtos.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Kontrolerzy {

    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("login")
    @Expose
    public String login;
    @SerializedName("name")
    @Expose
    public String name;

}
