package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.WykazPrzystankow
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.helpers.Global

abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {
  /**
   * Holds only -1 here, so a parameter is copied only when its id is in Global.editedparamid or is
   * itself -1.
   */
  private var parametryDoZapamietania: ArrayList<Int> = arrayListOf(-1)

    /**
     * While this is null or empty, zapamietajWyborUzytkownika copies nothing for module 2.
     */
    private var drzewaid: String? = null
    /**
     * While this is null or empty, zapamietajWyborUzytkownika copies nothing for module 1.
     */
    private var wykazprzystankowid: String? = null
  /**
   * Must be assigned, for example from setEmptyDrzewo, before zapamietajWyborUzytkownika runs for
   * module 2 with a non-empty drzewaid. The id is written outside the try, so an unassigned value
   * throws to the caller.
   */
  lateinit var drzewo: Drzewa
  /**
   * Must be assigned, for example from setEmptyPrzystanek, before zapamietajWyborUzytkownika runs
   * for module 1 with a non-empty wykazprzystankowid. The id is written outside the try, so an
   * unassigned value throws to the caller.
   */
  lateinit var przystanek: WykazPrzystankow

  private fun onResumeSaveDataTapped(activity: BaseEventParamsModulesActivity, view: View) {
    activity.onClickSaveData(Global.moduleid, activity.mFormBuilder)
  }

  private fun onResumeSaveWykazTapped(activity: BaseEventParamsModulesActivity, view: View) {
    activity.onClickSaveWykazPrzystankowPrzeglad(Global.moduleid, activity.mFormBuilder, Global.origeventid)
  }

  private fun onResumeSaveDrzewoTapped(activity: BaseEventParamsModulesActivity, view: View) {
    // Unlike the other two handlers, this one needs mFormBuilder to be non-null, and a null form
    // builder throws here.
    activity.onClickSaveDrzewoPrzeglad(Global.moduleid, activity.mFormBuilder!!, Global.origeventid)
  }

  /**
   * True only for modules 1 and 2, the two modules that zapamietajWyborUzytkownika fills.
   */
  private fun IsModuleWithSurvey(): Boolean {
    var moduleWithSurvey = false
    if (Global.moduleid == 1 || Global.moduleid == 2) {
      moduleWithSurvey = true
    }
    return moduleWithSurvey
  }

  /**
   * Module 1 matches only position 2 and module 2 only position 8. Every other module gives false
   * for any position.
   */
  private fun IsPositionForModule(position: Int): Boolean {
    var isPositionForModule = false
    if (Global.moduleid == 1 && position == 2 ||
        Global.moduleid == 2 && position == 8 ) {
      isPositionForModule = true
    }
    return isPositionForModule

  }

  /**
   * True only when Global.listaKampanii has at least one entry.
   */
  private fun IsSurveyPossible(): Boolean {
    var isSurveyPossible = false
    if (Global.listaKampanii.size > 0) {
      isSurveyPossible = true
    }
    return isSurveyPossible
  }

  // Ustawianie przystanka z wartościami zerowymi
  fun setEmptyPrzystanek(): WykazPrzystankow {
    // The id is the text "null", not a Kotlin null. A null check on the id will not treat this
    // stop as empty.
    return WykazPrzystankow("null",
        null, null, null, null, null, null,
        null, null, null, null,
        null,
        null, null, null, null, null, null,
        null, null, null,
        null)
  }

  // Ustawianie drzewa z wartościami zerowymi
  fun setEmptyDrzewo(): Drzewa {
    // As with the stop, the id is the text "null" and every other field is a Kotlin null.
    return Drzewa("null",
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
        null,
        null,
        null)
  }

  /**
   * Copies form values into przystanek for module 1 or into drzewo for module 2, and does nothing
   * for any other module. A parameter is used only if its type is moduleid or 8 and its id is in
   * one of the two lists. Blank values and unknown hints leave the target unchanged, so earlier
   * values survive.
   */
  fun zapamietajWyborUzytkownika(moduleid: Int, formBuilder: FormBuilder) {

    when (moduleid) {
      1 -> {

        if (wykazprzystankowid == null  || wykazprzystankowid == "") {
          return
        }
        else {
          przystanek.wykazprzystankowid = wykazprzystankowid
          // If the database lookup fails, the error is only logged, and przystanek keeps its id
          // plus any values copied so far.
          try {
            val db = DodDatabase.getInstance(this)
            val params = db.remoteConfigDao().getAllParamsforNewid(moduleid)

            // Tu ustawia się przystanek w zależności od wybranych wartości parametrów
            params.forEach { param ->
              // Porównanie param.dziennikobjazdusterkirodzajeid z moduleid lub z wartością 8
              if (param.dziennikobjazdusterkirodzajeid == moduleid || param.dziennikobjazdusterkirodzajeid == 8) {
                val elementid = param.dziennikobjazduparametryid
                // Sprawdzenie, czy elementid występuje w jednej z dwóch list
                if (pl.jalmerex.partner.dod.ui.helpers.Global.editedparamid.contains(param.dziennikobjazduparametryid) ||
                    parametryDoZapamietania.contains(param.dziennikobjazduparametryid)) {

                  Log.d("ZAPAMIETANIE", "param.dziennikobjazduparametryid: ${param.dziennikobjazduparametryid}")
                  // Each parameter gets its own try, so a missing form element skips only that
                  // parameter and the loop goes on.
                  try {
                    val targetElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
                    val targetValue = targetElement.getValue()

                    // Sprawdzanie identyfikatora parametru i odpowiednie przypisywanie wartości
                    Log.d("ZAPAMIETANIE", "targetValue: ${targetValue}")
                    // Null or empty values are skipped so that an untouched field does not wipe a
                    // value already on przystanek.
                    if (targetValue != null && targetValue != "") {

                      if (param.paramhint == "nrpprzystanku") {
                        przystanek.nrpprzystanku = targetValue
                      } else if (param.paramhint == "nazwaprzystanku") {
                        przystanek.nazwaprzystanku = targetValue
                      } else if (param.paramhint == "wykazprzystankowtypid") {
                        przystanek.wykazprzystankowtypid = targetValue
                      } else if (param.paramhint == "wykazprzystankowzatokaid") {
                        przystanek.wykazprzystankowzatokaid = targetValue
                      } else if (param.paramhint == "wykazprzystankowwiataid") {
                        przystanek.wykazprzystankowwiataid = targetValue
                      } else if (param.paramhint == "wykazprzystankowznakid") {
                        przystanek.wykazprzystankowznakid = targetValue
                      } else if (param.paramhint == "miejscowosc") {
                        przystanek.miejscowosc = targetValue
                      } else if (param.paramhint == "wykazprzystankowznakpoziomyid") {
                        przystanek.wykazprzystankowznakpoziomyid = targetValue
                      } else if (param.paramhint == "wykazprzystankowkoszid") {
                        przystanek.wykazprzystankowkoszid = targetValue
                      } else if (param.paramhint == "wykazprzystankowszkolnyid") {
                        przystanek.wykazprzystankowszkolnyid = targetValue
                      } else if (param.paramhint == "wykazprzystankowpowrotid") {
                        przystanek.wykazprzystankowpowrotid = targetValue
                      } else if (param.paramhint == "wpasieid") {
                        przystanek.wpasieid = targetValue
                      } else if (param.paramhint == "wykazprzystankowniepelnosprawnyid") {
                        przystanek.wykazprzystankowniepelnosprawnyid = targetValue
                      } else if (param.paramhint == "wykazprzystankowpasprowadzacyid") {
                        przystanek.wykazprzystankowpasprowadzacyid = targetValue
                      } else {
                        Log.d("JAKIE_ELEMENTY", "param.paramtitle: ${param.paramhint}")
                        Log.d("JAKIE_ELEMENTY", "Brakuje: $targetValue")
                      }
                    }
                  }
                  catch(e: Exception) {
                    Log.e("ZAPAMIETANIE", "error $e")
                  }


                }
              } // moduleid == param.dziennikobjazdusterkirodzajeid
            }
            Log.d("JAKIE_ELEMENTY", "drzewa: $drzewo")
          }
          catch(e: Exception) {
            Log.e("ZAPAMIETANIE", "error $e")
          }
        }
      }
      2 -> {
        if (drzewaid == null  || drzewaid == "") {
          return
        }
        else {
          // The id is set before the lookup, so drzewo carries it even if the parameters cannot be
          // read.
          drzewo.drzewaid = drzewaid
          // If the database lookup fails, the error is only logged, and drzewo keeps its id plus
          // any values copied so far.
          try {
            val db = DodDatabase.getInstance(this)
            val params = db.remoteConfigDao().getAllParamsforNewid(moduleid)
            Log.d("ZAPAMIETANIE", "moduleid: ${moduleid}")
            Log.d("ZAPAMIETANIE", "params_wielkosc: ${params.size}")
            Log.d("ZAPAMIETANIE", "Global.editedparamid: ${Global.editedparamid}")
            Log.d("ZAPAMIETANIE", "parametryDoZapamietania: ${parametryDoZapamietania}")

            // Tu ustawia się drzewo w zależności od wybranych wartości parametrów
            params.forEach { param ->
            // Porównanie param.dziennikobjazdusterkirodzajeid z moduleid lub z wartością 8
            if (param.dziennikobjazdusterkirodzajeid == moduleid || param.dziennikobjazdusterkirodzajeid == 8) {
              val elementid = param.dziennikobjazduparametryid
                // Sprawdzenie, czy elementid występuje w jednej z dwóch list
              if (Global.editedparamid.contains(param.dziennikobjazduparametryid) ||
                  parametryDoZapamietania.contains(param.dziennikobjazduparametryid)) {

                Log.d("ZAPAMIETANIE", "param.dziennikobjazduparametryid: ${param.dziennikobjazduparametryid}")
                // Each parameter gets its own try, so one failing form element does not stop the
                // rest.
                try {
                  val targetElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
                  val targetValue = targetElement.getValue()

                  // Sprawdzanie identyfikatora parametru i odpowiednie przypisywanie wartości
                  Log.d("ZAPAMIETANIE", "targetValue: ${targetValue}")
                  // Null or empty values are skipped so that an untouched field does not wipe a
                  // value already on drzewo.
                  if (targetValue != null && targetValue != "") {
                    if (param.paramhint == "drzewatyp") {
                      drzewo.typ = targetValue
                    } else if (param.paramhint == "drzewagatunek") {
                      drzewo.gatunek = targetValue
                    } else if (param.paramhint == "drzewarodzaj") {
                      drzewo.rodzaj = targetValue
                    } else if (param.paramhint == "wpasie") {
                      drzewo.wPasie = targetValue
                    } else if (param.paramhint == "nrjezdni") {
                      drzewo.nrJezdni = targetValue
                    } else if (param.paramhint == "przynaleznoscdodw") {
                      drzewo.przynaleznoscDoZarzadcy = targetValue
                    } else if (param.paramhint == "drzewastatus") {
                      drzewo.status = targetValue
                    } else if (param.paramhint == "skrajniapionowa") {
                      drzewo.skrajniaPionowa = targetValue
                    } else if (param.paramhint == "drzewastan") {
                      drzewo.stan = targetValue
                    } else if (param.paramhint == "datazasadzenia") {
                      drzewo.dataZasadzenia = targetValue
                    } else if (param.paramhint == "gwarancjado") {
                      drzewo.gwarancjaDo = targetValue
                    } else if (param.paramhint == "skrajniapozioma") {
                      drzewo.skrajniaPozioma = targetValue
                    } else if (param.paramhint == "drzewapozycja") {
                      drzewo.pozycja = targetValue
                    } else if (param.paramhint == "drzewawskrajni") {
                      drzewo.czyWSkrajni = targetValue
                    } else if (param.paramhint == "datawyciecia") {
                      drzewo.dataWyciecia = targetValue
                    } else if (param.paramhint == "wiek") {
                      drzewo.wiek = targetValue
                    } else {
                      Log.d("JAKIE_ELEMENTY", "param.paramtitle: ${param.paramhint}")
                      Log.d("JAKIE_ELEMENTY", "Brakuje: $targetValue")
                    }
                  }
                }
                catch(e: Exception) {
                  Log.e("ZAPAMIETANIE", "error $e")
                }


              }
            } // moduleid == param.dziennikobjazdusterkirodzajeid
          }
          Log.d("JAKIE_ELEMENTY", "drzewa: $drzewo")
          }
          catch(e: Exception) {
            Log.e("ZAPAMIETANIE", "error $e")
          }
        }
      }
    }
  }

  // Ustawianie danych przeglądów po utworzeniu przystanków lub drzew
  fun onClickSaveDataSurvey(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {
    // Both answers pass to separate handlers. "Yes" forwards the same moduleid, formBuilder and
    // origeventid unchanged.
    AlertDialog.Builder(this, R.style.LPAppAlertDialog)
      .setMessage(R.string.save_survey)
          .setPositiveButton(   R.string.yes_save,  { dialog, id ->
              this.onClickSaveDataSurveyYes(this, moduleid, formBuilder, origeventid, dialog, id)
          })
          .setNegativeButton(R.string.no_save, { dialog, id ->
              this.onClickSaveDataSurveyNo(dialog, id)
          })
          .show()
  }

}
