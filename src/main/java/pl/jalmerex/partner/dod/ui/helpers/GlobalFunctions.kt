/*
 * Helpers for a form screen that fills parameters from DrzewaPrzeglady, Drzewa and
 * WykazPrzystankow records. PrepareDateValue and GetDateFormat choose a date value and its pattern
 * by parameter name. PrepareItemsList turns the stored JSON values of a single-choice picker into
 * display strings, an id-to-label map and option records. It also refills the shared
 * drzewoTypList, drzewoRodzajList and drzewoGatunekList. GetParamValue must run after it, because
 * it reads those lists and the map to find the display string for a stored value, writing its
 * result into static fields of BaseEventParamsModulesActivity. SetValue4Przystanek and
 * SetValue4Drzewo copy one record field into a parameter, and the setEmpty builders make the
 * placeholder records for which those methods pass the value through.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.app.Application
import android.content.Context
import android.util.Log
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.database.WykazPrzystankow
import pl.jalmerex.partner.dod.objects.DrzewaGatunek
import pl.jalmerex.partner.dod.objects.DrzewaItemClass
import pl.jalmerex.partner.dod.objects.DrzewaRodzaj
import pl.jalmerex.partner.dod.objects.DrzewaTyp
import pl.jalmerex.partner.dod.ui.event.BaseEventParamsModulesActivity

/**
 * Only the companion members are used here; an instance adds nothing to Application.
 */
class GlobalFunctions : Application() {
    companion object {
        /**
         * Filled by PrepareItemsList when paramhint is "drzewatyp" and read by GetParamValue. The
         * three lists are shared by every caller and are replaced with new lists rather than
         * cleared, so a reference kept from earlier still holds the old contents.
         */
        var drzewoTypList: ArrayList<DrzewaTyp> = ArrayList()
        var drzewoRodzajList: ArrayList<DrzewaRodzaj> = ArrayList()
        var drzewoGatunekList: ArrayList<DrzewaGatunek> = ArrayList()


        /**
         * "datae" and "dataw" get the current time as yyyy-MM-dd HH:mm:ss.
         * "datakolejnegoprzegladu" copies existingSurvey's field as text, or gives an empty string
         * when there is no survey. "dataprzegladurealizacja" copies the survey's field, or falls
         * back to today as yyyy-MM-dd. A null field on an existing survey becomes the text "null".
         */
        fun PrepareDateValue(param: String?, value: String?, existingSurvey: DrzewaPrzeglady?): String {
            val form1 = "yyyy-MM-dd HH:mm:ss"
            val form2 = "yyyy-MM-dd"

            val formatter = DateTimeFormatter.ofPattern(form1)
            val formatter2 = DateTimeFormatter.ofPattern(form2)
            val current = LocalDateTime.now()

            if (param != null) {
                when (param) {
                    "datae", "dataw" -> {
                        return current.format(formatter)
                    }
                    "datakolejnegoprzegladu" -> {
                        return if (existingSurvey != null) {
                            existingSurvey.datakolejnegoprzegladu.toString()
                        } else ""
                    }
                    "dataprzegladurealizacja" -> {
                        return if (existingSurvey != null) {
                            existingSurvey.dataprzegladurealizacja.toString()
                        } else current.format(formatter2)
                    }
                }
            }
            // Any other param, including null, returns value passed through String.format with the
            // formatter as argument, or an empty string when value is null.
            return value?.format(formatter) ?: ""
        }

        /**
         * Gives the pattern that matches PrepareDateValue's output. The two fields read from
         * DrzewaPrzeglady get date only, and every other name, and null, gets date and time.
         */
        fun GetDateFormat(param: String?): String {
            val form1 = "yyyy-MM-dd HH:mm:ss"
            val form2 = "yyyy-MM-dd"
            if (param != null) {
                when (param) {
                    "datakolejnegoprzegladu" -> {
                        return form2
                    }
                    "dataprzegladurealizacja" -> {
                        return form2
                    }
                    else -> {
                        return form1
                    }
                }
            }
            return form1
        }





        /**
         * Builds the options of a FormElementPickerSingle parameter whose
         * dziennikobjazdusterkirodzajeid equals Global.moduleid; any other parameter yields a
         * DrzewaItemClass with empty lists. Each stored row is a JSON object whose "vals" array
         * holds objects with "id", "val" and an optional "foreignid". Every entry goes into the
         * caller's mapjson as id to val, where a repeated id overwrites the earlier label.
         * Depending on paramhint, entries also go into itemsList, rodzajList and the shared
         * companion lists.
         */
        fun PrepareItemsList(
            param: Params,
            mapjson: HashMap<String, String>,
            context: Context,
        ): DrzewaItemClass {

            // These three selections are created here and never reassigned. The filters below and
            // the returned DrzewaItemClass therefore use whatever the no-argument constructors
            // produce.
            var selectedDrzewaTyp: DrzewaTyp = DrzewaTyp()
            var selectedDrzewaRodzaj: DrzewaRodzaj = DrzewaRodzaj()
            var selectedDrzewaGatunek: DrzewaGatunek = DrzewaGatunek()
            val itemsList:ArrayList<String> = ArrayList()
            val rodzajList:ArrayList<TextViewItem> = ArrayList()

            if(param?.paramtype == "FormElementPickerSingle" && (param?.dziennikobjazdusterkirodzajeid == Global.moduleid) ) {
                var paramsValues: List<String>
                var jsonvals: JSONObject
                var fortmpvalue: String
                // Only the exact, case-sensitive hints "drzewatyp", "drzewarodzaj" and
                // "drzewagatunek" pick the special branches; any other hint takes the generic
                // branch.
                val drzewaTyp: Boolean =
                    param.paramhint.equals("drzewatyp", ignoreCase = false)
                val drzewaRodzaj: Boolean =
                    param.paramhint.equals("drzewarodzaj", ignoreCase = false)
                val drzewaGatunek: Boolean =
                    param.paramhint.equals("drzewagatunek", ignoreCase = false)
                paramsValues = DodDatabase.getInstance(context).remoteConfigDao()
                    .getParamsValuesforid(param.dziennikobjazduparametryid)

                // Only the list that matches this parameter's hint is replaced, so the other two
                // keep what an earlier call for their own parameter stored.
                if (drzewaTyp) this.drzewoTypList = ArrayList<DrzewaTyp>()
                if (drzewaRodzaj) this.drzewoRodzajList = ArrayList<DrzewaRodzaj>()
                if (drzewaGatunek) this.drzewoGatunekList = ArrayList<DrzewaGatunek>()

                paramsValues.forEach { paramvalue ->

                    Log.d("paramvalue", "paramvalue: ${paramvalue.toString()}")
                    // Each row is parsed on its own; a row that is not valid JSON makes JSONObject
                    // throw and ends the whole call.
                    val paramJson = JSONObject(paramvalue)
                    val paramArray: JSONArray = paramJson.optJSONArray("vals")

                    // Runs from 0 to length-1, so an empty "vals" array adds nothing. Example:
                    // {"id":"7","val":"A","foreignid":"3"} with hint "drzewatyp" puts "7"→"A" in
                    // mapjson, "A" in itemsList and DrzewaTyp("7","A") in drzewoTypList.
                    for (i in 0..(paramArray.length() - 1)) {
                        jsonvals = paramArray.optJSONObject(i)
                        fortmpvalue = jsonvals.getString("id")
                        var foreignId: String = ""
                        var tmpPfe: String = ""
                        // tmpPfe stays empty unless the parameter has a non-empty paramforeignkey,
                        // and it is copied into every TextViewItem built for this parameter.
                        if (param?.paramforeignkey != null && param?.paramforeignkey != "") {
                            tmpPfe = param?.paramforeignkey.toString()
                        }



                        // foreignid is optional at this point. When the key is missing, getString
                        // throws, the message is printed and foreignId stays empty.
                        try {
                            foreignId = jsonvals.getString("foreignid")
                        } catch (ex: Exception) {
                            println(ex.localizedMessage)
                        }

                        // The type branch feeds drzewoTypList but not rodzajList, so a "drzewatyp"
                        // picker returns an empty rodzajList.
                        if (drzewaTyp) {
                            mapjson.put(jsonvals.getString("id"), jsonvals.getString("val"))
                            itemsList.add(jsonvals.getString("val"))
                            this.drzewoTypList.add(
                                DrzewaTyp(
                                    jsonvals.getString("id"),
                                    jsonvals.getString("val")
                                )
                            )
                        } else if (drzewaRodzaj) {
                            mapjson.put(jsonvals.getString("id"), jsonvals.getString("val"))
                            // A value is shown only when its foreignid equals the selected type's
                            // id, and every value is shown when that id is empty. These checks
                            // call getString again, which throws JSONException when "foreignid" is
                            // missing, so entries that reach them need that key.
                            if (selectedDrzewaTyp?.drzewaTypId != "") {
                                if (jsonvals.getString("foreignid") != null && jsonvals.getString(
                                        "foreignid"
                                    ) != "" && jsonvals.getString("foreignid") == selectedDrzewaTyp?.drzewaTypId
                                ) {
                                    itemsList.add(jsonvals.getString("val"))
                                }
                            } else {
                                itemsList.add(jsonvals.getString("val"))
                            }
                            // rodzajList keeps every entry, shown or filtered out, together with
                            // its foreign id and the parameter's foreign key.
                            rodzajList.add(
                                TextViewItem(
                                    jsonvals.getString("id"),
                                    jsonvals.getString("val"),
                                    foreignId!!,
                                    tmpPfe!!
                                )
                            )
                            this.drzewoRodzajList.add(
                                DrzewaRodzaj(
                                    jsonvals.getString("id"),
                                    jsonvals.getString("val"),
                                    foreignId!!
                                )
                            )
                        } else if (drzewaGatunek) {
                            mapjson.put(jsonvals.getString("id"), jsonvals.getString("val"))
                            // Same filter as above, keyed on the selected DrzewaRodzaj id instead
                            // of the type id.
                            if (selectedDrzewaRodzaj?.drzewaRodzajId != "") {
                                if (jsonvals.getString("foreignid") != null && jsonvals.getString(
                                        "foreignid"
                                    ) != "" && jsonvals.getString("foreignid") == selectedDrzewaRodzaj?.drzewaRodzajId
                                ) {
                                    itemsList.add(jsonvals.getString("val"))
                                }
                            } else {
                                itemsList.add(jsonvals.getString("val"))
                            }
                            rodzajList.add(
                                TextViewItem(
                                    jsonvals.getString("id"),
                                    jsonvals.getString("val"),
                                    foreignId!!,
                                    tmpPfe!!
                                )
                            )
                            // Each DrzewaGatunek also records the selected DrzewaRodzaj id next to
                            // its own foreign id.
                            this.drzewoGatunekList.add(
                                DrzewaGatunek(
                                    jsonvals.getString("id"),
                                    jsonvals.getString("val"),
                                    foreignId!!,
                                    selectedDrzewaRodzaj.drzewaRodzajId
                                )
                            )
                        } else {
                            // Generic pickers show every value in JSON order and keep a
                            // TextViewItem for each one.
                            mapjson.put(jsonvals.getString("id"), jsonvals.getString("val"))
                            itemsList.add(jsonvals.getString("val"))
                            rodzajList.add(
                                TextViewItem(
                                    jsonvals.getString("id"),
                                    jsonvals.getString("val"),
                                    foreignId!!,
                                    tmpPfe!!
                                )
                            )
                        }


                    }
                }
        }
            // itemsList and rodzajList are new on each call; mapjson is filled in place and is not
            // part of the result.
            return DrzewaItemClass(selectedDrzewaTyp,selectedDrzewaRodzaj, selectedDrzewaGatunek,itemsList,rodzajList)
        }

        /**
         * Turns a stored value into the display string of the picker that PrepareItemsList built;
         * that call must come first, with the same itemsList and mapjson. Side effects go to
         * BaseEventParamsModulesActivity: indexvaluechecked gets the matched position or -1, and
         * valuechecked gets the label that was searched for. value2check comes back unchanged for
         * a non-picker parameter, an empty itemsList, the text "null", or a label not found in
         * itemsList.
         */
        public fun GetParamValue(param: Params, value2check: String,itemsList:ArrayList<String>,mapjson: HashMap<String, String>, selectedDrzewaTyp: DrzewaTyp, selectedDrzewaRodzaj: DrzewaRodzaj, selectedDrzewaGatunek: DrzewaGatunek): String {


            if(param?.paramtype == "FormElementPickerSingle" && (param?.dziennikobjazdusterkirodzajeid == Global.moduleid) ) {
                if(itemsList.size > 0) {
                BaseEventParamsModulesActivity.indexvaluechecked = -1
                // The literal text "null" marks an unset value and skips the lookup, leaving
                // indexvaluechecked at -1.
                if (value2check != "null") {

                    // For the three tree hints, the label comes from the selected object's opis
                    // rather than from value2check. Each of these branches needs its companion
                    // lists to be non-empty, and both later ones also need drzewoTypList.
                    if (param.paramhint.equals(
                            "drzewatyp",
                            ignoreCase = false
                        ) && this.drzewoTypList.size > 0
                    ) {
                        this.drzewoTypList?.let {
                            if (this.drzewoTypList!!.size > 0) {
                                Log.d("TEST_1", "drzewatyp")
                                BaseEventParamsModulesActivity.valuechecked =
                                    selectedDrzewaTyp.opis
                            }
                        }
                    } else if (param.paramhint.equals(
                            "drzewarodzaj",
                            ignoreCase = false
                        ) && this.drzewoTypList.size > 0 && this.drzewoRodzajList.size > 0
                    ) {
                        this.drzewoRodzajList?.let {
                            if (this.drzewoRodzajList!!.size > 0) {
                                Log.d("TEST_1", "drzewarodzaj")
                                BaseEventParamsModulesActivity.valuechecked =
                                    selectedDrzewaRodzaj.opis
                            }

                        }
                    } else if (param.paramhint.equals(
                            "drzewagatunek",
                            ignoreCase = false
                        ) && this.drzewoTypList.size > 0 && this.drzewoGatunekList.size > 0
                    ) {
                        this.drzewoGatunekList?.let {
                            if (this.drzewoGatunekList!!.size > 0) {
                                Log.d("TEST_1", "drzewagatunek")
                                BaseEventParamsModulesActivity.valuechecked =
                                    selectedDrzewaGatunek.opis
                            }

                        }
                    } else {
                        // A tree hint whose lists are empty lands here too. Example: with mapjson
                        // {"5":"B"} and itemsList ["A","B"], value2check "5" sets valuechecked to
                        // "B", index 1, and the call returns "B". valuechecked is not cleared in
                        // this method, so a key missing from mapjson leaves the label from an
                        // earlier call in place.
                        if(mapjson.containsKey(value2check))
                            BaseEventParamsModulesActivity.valuechecked =
                                mapjson.getValue(value2check)
                    }
                    // An empty label skips the search. indexOf returns the first equal entry, so
                    // duplicate labels resolve to the earliest position.
                    if (BaseEventParamsModulesActivity.valuechecked != "") {
                        BaseEventParamsModulesActivity.indexvaluechecked =
                            itemsList.indexOf(BaseEventParamsModulesActivity.valuechecked)

                        if (BaseEventParamsModulesActivity.indexvaluechecked >= 0)
                            return itemsList.get(BaseEventParamsModulesActivity.indexvaluechecked)
                    }
                }
            }
            }

            return value2check
        }

        /**
         * Returns, via toString, the WykazPrzystankow field that paramhint names, so a null field
         * becomes the text "null". The id "null" set by setEmptyPrzystanek marks a placeholder,
         * for which value passes through unchanged; a hint that matches nothing also returns
         * value.
         */
        fun SetValue4Przystanek(przystanek: WykazPrzystankow, param: Params, value: String): String {

            if (przystanek?.wykazprzystankowid != "null" ) {

                // also only wraps the chain; because the lambda is inline, each return leaves
                // SetValue4Przystanek itself. Hints are compared case-sensitively in order.
                value.also {
                    if  ( param.paramhint.equals("nrpprzystanku", ignoreCase = false) ) return przystanek.nrpprzystanku.toString() else if  ( param.paramhint.equals("nazwaprzystanku", ignoreCase = false) ) return przystanek.nazwaprzystanku.toString()
                    else if  ( param.paramhint.equals("wykazprzystankowtypid", ignoreCase = false) ) return przystanek.wykazprzystankowtypid.toString()
                    else if  ( param.paramhint.equals("wykazprzystankowzatokaid", ignoreCase = false) ) return przystanek.wykazprzystankowzatokaid.toString()
                    else if  ( param.paramhint.equals("wykazprzystankowwiataid", ignoreCase = false) ) return przystanek.wykazprzystankowwiataid.toString()
                    else if  ( param.paramhint.equals("wykazprzystankowznakid", ignoreCase = false) )  return przystanek.wykazprzystankowznakid.toString()
                    else if  ( param.paramhint.equals("miejscowosc", ignoreCase = false) )  return przystanek.miejscowosc.toString()
                    else if  ( param.paramhint.equals("wykazprzystankowznakpoziomyid", ignoreCase = false) )  return przystanek.wykazprzystankowznakpoziomyid.toString()
                    else if  ( param.paramhint.equals("wykazprzystankowkoszid", ignoreCase = false) )  return przystanek.wykazprzystankowkoszid.toString()
                    else if  ( param.paramhint.equals("wykazprzystankowszkolnyid", ignoreCase = false) )  return przystanek.wykazprzystankowszkolnyid.toString()
                    else if  ( param.paramhint.equals("wykazprzystankowpowrotid", ignoreCase = false) )  return przystanek.wykazprzystankowpowrotid.toString()
                    else if  ( param.paramhint.equals("wpasieid", ignoreCase = false) )  return przystanek.wpasieid.toString()
                    else if  (param.paramhint.equals("wykazprzystankowniepelnosprawnyid", ignoreCase = false) )  return przystanek.wykazprzystankowniepelnosprawnyid.toString()
                    else if  (param.paramhint.equals("wykazprzystankowpasprowadzacyid", ignoreCase = false) )  return przystanek.wykazprzystankowpasprowadzacyid.toString()
                    else
                        return value
                }

            }
            return value
        }
        /**
         * Same scheme for Drzewa: the first hint that matches returns that field as text, and a
         * placeholder id "null" or an unknown hint returns value.
         */
        fun SetValue4Drzewo(drzewo: Drzewa, param: Params, value: String): String {


            if ((drzewo?.drzewaid != "null") ) {
                value.also {
                    if  ( param.paramhint.equals("drzewatyp", ignoreCase = false) ) return drzewo.typ.toString() else if  ( param.paramhint.equals("drzewarodzaj", ignoreCase = false) ) return drzewo.rodzaj.toString()
                    else if  ( param.paramhint.equals("drzewagatunek", ignoreCase = false) ) return drzewo.gatunek.toString()
                    else if  ( param.paramhint.equals("drzewastatus", ignoreCase = false) ) return drzewo.status.toString()
                    else if  ( param.paramhint.equals("drzewastan", ignoreCase = false) )  return drzewo.stan.toString()
                    else if  ( param.paramhint.equals("drzewapozycja", ignoreCase = false) )  return drzewo.pozycja.toString()
                    else if  ( param.paramhint.equals("drzewawskrajni", ignoreCase = false) )  return drzewo.czyWSkrajni.toString()
                    else if  ( param.paramhint.equals("przynaleznoscdodw", ignoreCase = false) ) return drzewo.przynaleznoscDoZarzadcy.toString()
                    else if  ( param.paramhint.equals("wpasie", ignoreCase = false) )  return drzewo.wPasie.toString()
                    else if  ( param.paramhint.equals("skrajniapozioma", ignoreCase = false) )  return drzewo.skrajniaPozioma.toString()
                    else if  (param.paramhint.equals("skrajniapionowa", ignoreCase = false) )  return drzewo.skrajniaPionowa.toString()
                    else if  (param.paramhint.equals("nrjezdni", ignoreCase = false) )  return drzewo.nrJezdni.toString()
                    else if  (param.paramhint.equals("wiek", ignoreCase = false) )  return drzewo.wiek.toString()
                    else if  ( param.paramhint.equals("skrajniapozioma", ignoreCase = false) )  return drzewo.skrajniaPozioma.toString()
                    else if  (param.paramhint.equals("skrajniapionowa", ignoreCase = false) )  return drzewo.skrajniaPionowa.toString()
                    else if  (param.paramhint.equals("nrjezdni", ignoreCase = false) )  return drzewo.nrJezdni.toString()
                    else if  (param.paramhint.equals("wiek", ignoreCase = false) )  return drzewo.wiek.toString()
                    else
                        return value
                }
            }
            return value
        }

        /**
         * Placeholder tree record: the id "null" makes SetValue4Drzewo return the given value, and
         * every other field is null.
         */
        fun setEmptyDrzewo() : Drzewa{
            return  Drzewa(
                "null",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,null,null,null,null,null,null,null,null,null,null
            )

        }

        /**
         * Placeholder WykazPrzystankow: the id "null" makes SetValue4Przystanek return the given
         * value, and every other field is null.
         */
        fun setEmptyPrzystanek() : WykazPrzystankow{
           return WykazPrzystankow(
               "null",
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,
               null,null,null
            )
        }
    }
}
