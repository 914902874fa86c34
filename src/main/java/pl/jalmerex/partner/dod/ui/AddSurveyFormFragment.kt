/*
 * Shows a survey form for the road in Global.roadname, takes a date and comments from the user and
 * posts them to the server. onCreateView binds the views, opens the date picker at once, and uses
 * Global.moduleid to choose which of two posting paths the save button runs. Each path shows a
 * spinner over R.id.routebubble, empties the modules-survey table and subscribes to a Single that
 * gets the cached login and sends one NewSurveyData built from the form. On success the spinner
 * and this fragment are removed; on failure only the spinner is removed and the form stays open.
 * The subscriptions live in compositeDisposable, which is cleared when the view is destroyed.
 */
package pl.jalmerex.partner.dod.ui

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.UUID
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.NewSurveyData
import pl.jalmerex.partner.dod.api.dtos.NewSurveyDto
import pl.jalmerex.partner.dod.api.model.DrzewaDataResponse
import pl.jalmerex.partner.dod.api.model.WykazPrzystankowDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.BaseMapActivity
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

class AddSurveyFormFragment : Fragment() {
    var SurveyTitle : TextView?=null
    var SurveyTimestamp : TextView?=null
    var SurveyComments : EditText?=null
    /**
     * The date field. It takes no keyboard input and is filled only by the date picker, as
     * day-month-year.
     */
    var EView: EditText?=null
    /**
     * This one instance is added over R.id.routebubble on save and removed again in doOnSuccess
     * or when the post fails.
     */
    val spinnerFragment = SpinnerFragment()
    /**
     * Holds both post subscriptions so that onDestroyView can stop callbacks that would otherwise
     * touch a view or activity that is gone.
     */
    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var ButtonSaveSurvey:Button?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.activity_fragment_addsurvey_form, container,
            false
        )

        (activity as BaseMapActivity)
        SurveyTitle = rootView.findViewById<View>(R.id.surveytitle) as TextView
        // This text is also posted as the survey title, so changing the prefix changes the data
        // sent.
        SurveyTitle!!.text = "Przegląd dla drogi " + Global.roadname


        SurveyTimestamp = rootView.findViewById(R.id.surveytstp) as? TextView
        SurveyComments = rootView.findViewById<View>(R.id.surveycomments) as EditText


        EView = rootView.findViewById<View>(R.id.surveydate) as EditText
        // TYPE_NULL keeps the soft keyboard closed, so the date can only come from the picker.
        EView!!.inputType = InputType.TYPE_NULL
        //Użytkownik klika pole "id" i pokazuje jest datapicker
        EView!!.setOnClickListener { // Process to get Current Date
            val cldr = Calendar.getInstance()
            val day = cldr[Calendar.DAY_OF_MONTH]
            val month = cldr[Calendar.MONTH]
            // Calendar.MONTH and the picker's monthOfYear are both zero-based, which is why the
            // listener adds 1. For example, day 7 with monthOfYear 2 is written as "7-3-" followed
            // by the year.
            val year = cldr[Calendar.YEAR]
            // date picker dialog
            val picker = DatePickerDialog(requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    EView!!.setText(
                        dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year
                    )
                }, year, month, day
            )
            // minDate is the current moment, so no day before today can be picked.
            picker.datePicker.minDate = cldr.timeInMillis
            picker.show()
        }
        // Opens the picker as soon as the view is created, so the date is asked for first.
        EView!!.performClick()

        ButtonSaveSurvey = rootView.findViewById<View>(R.id.button_save_survey) as Button

        ButtonSaveSurvey!!.setOnClickListener {
            // Module 2 posts through postSurvey and module 1 through postSurveyWykazPrzystankow.
            // With any other moduleid the button does nothing.
            if (Global.moduleid == 2) {
                postSurvey()
                // WYKAZ PRZYSTANKOW
            } else if (Global.moduleid == 1) {
                postSurveyWykazPrzystankow()
            }


        }
        return rootView
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but keeps the container usable, so a recreated
        // view can add new ones.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Shows the spinner and empties the modules-survey table before the request is sent. It then
     * runs postNewSurvey on the io scheduler and gets the result on the main thread.
     */
    fun postSurvey(){
        (activity as BaseMapActivity)
        // The spinner is removed in the doOnSuccess of postNewSurvey, or in the error handler.
        requireActivity().supportFragmentManager.beginTransaction().add(R.id.routebubble, spinnerFragment)
            .commit()
        // jeszcze wywala database
        DodDatabase.getInstance(requireContext()).modulesSurveyDao().nukeTable()
        val tag = "TAG"
        compositeDisposable.add(postNewSurvey(tag, requireContext())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A reply with status "error" still counts as a success for the Single, so
                // doOnSuccess has already closed the form by this point; here the reply is only
                // logged.
                if(it.status == "error") Log.d(tag, "Data for secion feched " + it.msg);
            },
                {
                    // Failures are logged and the spinner removed here, and the form stays open.
                    Log.d(tag, it.toString())
                    requireActivity().supportFragmentManager.beginTransaction().remove(spinnerFragment)
                        .commit()

                })
        )
    }
    /**
     * Follows the same steps as postSurvey, but for module 1, with its own endpoint and response
     * type.
     */
    fun postSurveyWykazPrzystankow(){
        (activity as BaseMapActivity)
        requireActivity().supportFragmentManager.beginTransaction().add(R.id.routebubble, spinnerFragment)
            .commit()
        // jeszcze wywala database
        DodDatabase.getInstance(requireContext()).modulesSurveyDao().nukeTable()
        val tag = "TAG"
        compositeDisposable.add(postNewSurveyWykazPrzystankow(tag, requireContext())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Log.d("STATUSSS", "it.status: " + it.status)
                if(it.status == "error") Log.d(tag, "Data for secion feched " + it.msg);
            },
                {
                    Log.d(tag, it.toString())
                    requireActivity().supportFragmentManager.beginTransaction().remove(spinnerFragment)
                        .commit()

                })
        )
    }
    fun postNewSurvey(tag: String, ctx: Context): Single<DrzewaDataResponse> {
        // The form's text is read inside flatMap, after the cached login has emitted, so it
        // reflects the fields at that moment. Each post gets a fresh random UUID, and the list
        // holds exactly one item.
        return getLoginCached(ctx).flatMap { login ->
            Api.postNewSurvey(login.baseUrl).postNewSurvey(
                NewSurveyDto(
                    "post_sv",login.user,login.passwd, listOf(
                        NewSurveyData(
                            UUID.randomUUID().toString(),
                            SurveyTitle!!.text.toString(),
                            EView!!.text.toString(),
                            Global.moduleid,
                            Global.roadname,
                            SurveyComments!!.text.toString()
                        )
                    )
                )
            )
        }.doOnSuccess {
            // Runs for any reply the API emits, whatever its status, and removes both the spinner
            // and this form.
            requireActivity().supportFragmentManager.beginTransaction().remove(spinnerFragment)
                .commit()
            requireActivity().supportFragmentManager.beginTransaction().remove(this)
                .commit()
        }.doOnError { e ->
            Log.d(tag, "error occured $e")
        } as Single<DrzewaDataResponse>
    }
    fun postNewSurveyWykazPrzystankow(tag: String, ctx: Context): Single<WykazPrzystankowDataResponse> {
        // Builds the same payload as postNewSurvey; only the API method and the response type
        // differ.
        return getLoginCached(ctx).flatMap { login ->
            Api.postNewSurveyWykazPrzystankow(login.baseUrl).postNewSurveyWykazPrzystankow(
                NewSurveyDto(
                    "post_sv",login.user,login.passwd, listOf(
                        NewSurveyData(
                            UUID.randomUUID().toString(),
                            SurveyTitle!!.text.toString(),
                            EView!!.text.toString(),
                            Global.moduleid,
                            Global.roadname,
                            SurveyComments!!.text.toString()
                        )
                    )
                )
            )
        }.doOnSuccess {
            requireActivity().supportFragmentManager.beginTransaction().remove(spinnerFragment)
                .commit()
            requireActivity().supportFragmentManager.beginTransaction().remove(this)
                .commit()
        }.doOnError { e ->
            Log.d(tag, "error occured $e")
        } as Single<WykazPrzystankowDataResponse>
    }
}
