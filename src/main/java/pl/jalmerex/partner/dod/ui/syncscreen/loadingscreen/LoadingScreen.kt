/*
 * Runs a sync. Each module code passed in the navigation arguments becomes one or more request
 * observables from Calls, and a fixed set of seven more calls is appended; all of them then run in
 * order on the IO scheduler. Each result that carries an exception becomes a ReportItem in the
 * activity-scoped view model's resultList. When the chain ends, the fragment sends FOUND_ERRORS or
 * ALL_SUCCESS through the view model. Its currentState observer then either navigates to the
 * report screen with resultList or shows a success icon and finishes the activity. binding is set
 * in onCreateView and viewModel in onViewCreated, and the observer and the subscription callbacks
 * read both.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.loadingscreen

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.Calls
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.SyncScreenBinding
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.model.ReportItem

/**
 * Implements Calls so the prepare and get methods used below can be called directly on the
 * fragment.
 */
class LoadingScreen : Fragment(), Calls {

    /**
     * Log tag built from the class's canonical name.
     */
    private val TAG: String = LoadingScreen::class.java.canonicalName
    lateinit var binding: SyncScreenBinding
    /**
     * Supplies moduleCodesToSync, the codes that decide which send calls are queued.
     */
    val args: LoadingScreenArgs by navArgs()
    /**
     * Holds the sync subscription so onDestroyView can dispose of it along with the view.
     */
    private val compositeDisposableLoadingScreen = CompositeDisposable()
    lateinit var viewModel: LoadingScreenViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Kept in a field because the state observer and animateVisibilityAndContinue both change
        // its views.
        binding = SyncScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so resultList and the state are shared with
        // other fragments and outlive this view. The observer is tied to the fragment's view
        // lifecycle.
        viewModel = ViewModelProvider(requireActivity()).get(LoadingScreenViewModel::class.java)
        val navController = findNavController()
        viewModel.currentState.observe(
                viewLifecycleOwner, { state ->
            when (state) {
                LoadingScreenState.FOUND_ERRORS -> {
                    // resultList is copied into an array because the report screen's argument
                    // takes an array. On the onError path it holds only the items collected before
                    // the failure, possibly none.
                    val action = LoadingScreenDirections.actionLoadingScreenToReportScreen(viewModel.resultList.toTypedArray())
                    // Any exception from navigate is logged and ends the activity rather than
                    // propagating out of the observer.
                    try {
                        navController.navigate(action)
                    } catch (e: Exception) {
                        Log.d(TAG, "onViewCreated: Handled error")
                        requireActivity().finish()
                    }
                }
                LoadingScreenState.ALL_SUCCESS -> {
                    binding.progressImg.visibility = View.GONE
                    binding.successIcon.visibility = View.VISIBLE
                    binding.syncLabel.text = resources.getText(R.string.all_good)
                    animateVisibilityAndContinue()
                }
                else -> {
                    binding.successIcon.visibility = View.GONE
                    binding.progressImg.visibility = View.VISIBLE
                    binding.syncLabel.text = resources.getText(R.string.sync_in_progress)
                }
            }
        }
        )
        // Observables queued in run order. Each emits DataOrException results whose exception
        // field marks a failed call.
        val callsList = ArrayList<Observable<out DataOrException<*, Exception>>>()

        val db = DodDatabase.getInstance(requireContext())
        val context = requireContext()
        // Each code maps to one or two calls. An unknown code adds nothing, and a repeated code
        // queues its calls again. For example, ["NEWFR", "PHOTOS"] queues the new FR send, the FR
        // photos send and the photos send, then the seven calls below, ten in all.
        for (toSend in args.moduleCodesToSync) {
            when (toSend) {
                "DIAGNOSTICS" -> {
                    callsList.add(prepareDiagnosticsAndSend(db, context))
                }
                "NEWFR" -> {
                    callsList.add(prepareNewFrAndSend(db, context))
                    callsList.add(prepareFrPhotosAndSend(db, context))
                }
                "NEWDOD" -> {
                    callsList.add(prepareNewDodsAndSend(db, context))
                }
                "PHOTOS" -> {
                    callsList.add(preparePhotosAndSend(db, context))
                }
                "SKETCHES" -> {
                    callsList.add(prepareSzkiceAndSend(db, context))
                    callsList.add(prepareSketchesAndSend(db, context))
                }
                "GPSROUTES" -> {
                    callsList.add(prepareGpsRoutesAndSend(db, context))
                    callsList.add(prepareEditedGpsEventsAndSend(db, context))
                }
                "GEOFIX" -> {
                    callsList.add(prepareGeofixesAndSend(db, context))
                }
                "NEWPARAMS" -> {
                    callsList.add(prepareNewParamsAndSend(db, context))
                }
                "EDITEDEVENTS" -> {
                    callsList.add(prepareEditedEventsAndSend(db, context))
                }
                "EDITEDFR" -> {
                    callsList.add(prepareEditedFrAndSend(db, context))
                }
                "EDITEDMODULES" -> {
                    callsList.add(prepareEditedModulesAndSend(db, context))
                }
                "WM" -> {
                    callsList.add(prepareZuAndSend(db, context))
                }
                "EDITEDROUTES" -> {
                    callsList.add(prepareEditedGpsRoutesAndSend(db, context))
                }
            }
        }
        // These seven are queued after every send call, whatever codes were passed, so even an
        // empty code list runs them.
        callsList.add(getExistingEvents(db, context))
        callsList.add(getReklamy(db, context))
        callsList.add(getKanalizacja(db, context))
        callsList.add(getPrzepusty(db, context))
        callsList.add(getDrzewa(db, context))
        callsList.add(getWykazPrzystankow(db, context))
        callsList.add(getFr(db, context))

        // Observable.concat subscribes to each call only after the previous one completes, so the
        // requests run one at a time in list order. An error emitted as onError ends the chain,
        // and its handler sends FOUND_ERRORS in place of onComplete's state.
        compositeDisposableLoadingScreen.add(
                Observable.concat(callsList)
                        .subscribeOn(Schedulers.io())
                        .doOnNext {
                            // Only results with an exception are recorded. This runs before
                            // observeOn, so it executes on the IO thread. A result with an
                            // exception but a null origin makes origin!! throw; RxJava turns that
                            // into onError, which sends FOUND_ERRORS.
                            if (it.exception != null) {
                                viewModel.resultList.add(
                                        ReportItem(
                                                it.origin!!,
                                                false,
                                                false,
                                                it.exception!!
                                        )
                                )
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            //These actions will be fired for every call.
                            // onNext method may be used for updating the UI.
                        }, {
                            //onError will be fired immediately after any call returns error.
                            // The exception will be printed and the error state sent.
                            it.printStackTrace()
                            viewModel.sendUiEvent(LoadingScreenState.FOUND_ERRORS)
                        },
                                {
                                    /**
                                     * After all calls will be executed, when no error occurs, onComplete will be executed.
                                     * */
                                    if (viewModel.resultList.isNotEmpty()) {
                                        // Failures delivered as results rather than as errors let
                                        // the chain complete, so a non-empty resultList here still
                                        // means there are errors to report.
                                        viewModel.sendUiEvent(LoadingScreenState.FOUND_ERRORS)
                                    } else {
                                        viewModel.sendUiEvent(LoadingScreenState.ALL_SUCCESS)
                                    }


                                })

        )

        // Back presses are ignored while the sync is running.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {

        }
    }

    override fun onDestroyView() {
        // clear disposes of the running chain but leaves the container usable, so a recreated view
        // can add a new subscription in onViewCreated.
        compositeDisposableLoadingScreen.clear()
        super.onDestroyView()
    }

    /**
     * Scales the success icon to full size over 500 ms, then waits another 500 ms and finishes the
     * activity. The wait is launched in the activity's lifecycleScope, so it continues after this
     * fragment's view is destroyed, while the activity is at least in the created state.
     */
    private fun animateVisibilityAndContinue() {
        binding.successIcon.animate()
                .setDuration(500)
                .scaleX(1f)
                .scaleY(1f)
                .withEndAction {
                    requireActivity().lifecycleScope
                            .launchWhenCreated {
                                delay(500)
                                requireActivity().finish()
                            }
                }
                .start()
    }

}
