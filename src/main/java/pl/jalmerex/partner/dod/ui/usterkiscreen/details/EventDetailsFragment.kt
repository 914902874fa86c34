/*
 * Shows the event details form, with one row per field plus photo, sketch and save buttons, backed
 * by DetailsViewModel. A click on a row posts a dialog event, and the uiEvent observer opens the
 * matching text, date or priority dialog. Each dialog ends by posting NoDialog, which clears the
 * draft and repaints every summary from the view model. Camera and drawing-board results come back
 * through onActivityResult under request codes 777 and 888 and replace the photo or sketch list.
 * Saving sets the activity result to the view model's Intent and finishes the activity.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.details

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File
import java.io.Serializable
import java.util.Calendar
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.camera.CameraActivity
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.databinding.FragmentEventDetailsBinding
import pl.jalmerex.partner.dod.ui.event.EventNewModulesActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard

private const val notEmptyStringMask = "[ABC]"

class EventDetailsFragment : Fragment() {

  private val TAG = this.javaClass.canonicalName

  private val args: EventDetailsFragmentArgs by navArgs()

  private lateinit var binding: FragmentEventDetailsBinding
  private lateinit var viewModel: DetailsViewModel

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentEventDetailsBinding.inflate(layoutInflater)

    // Row1 is hidden only when IS_NEW is explicitly false; missing extras or a missing key leave
    // it visible, the same rule the view model uses for isNew.
    requireActivity().intent.extras?.getBoolean("IS_NEW", true)?.let {
      if (!it) binding.row1.visibility = View.GONE
    }

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    findNavController()
    val viewModelFactory = DetailsViewModelFactory(
      DodDatabase.getInstance(requireContext()),
      args,
      requireActivity().intent.extras
    )
    // ViewModelProvider returns the stored instance when one already exists for this fragment, so
    // the constructor's database reads and any new UUID happen only once.
    viewModel = ViewModelProvider(this, viewModelFactory)[DetailsViewModel::class.java]

    // LiveData redelivers the last event when the view is recreated. A dialog that was open
    // therefore reopens, and because currentDialogState was kept, it shows the typed draft again.
    viewModel.uiEvent.observe(viewLifecycleOwner ) { uiEvent ->
      when (uiEvent) {
        DetailsScreenUiEvent.RecommendationDialog -> {
          buildEditTxtDialog(uiEvent, resources.getString(R.string.zalecenia)).show()
        }
        DetailsScreenUiEvent.TimeForCompletionDialog -> {
          buildDateDialog(uiEvent).show()
        }
        DetailsScreenUiEvent.ExecutionDataDialog -> {
          buildDateDialog(uiEvent).show()
        }
        DetailsScreenUiEvent.SubNotesDialog -> {
          buildEditTxtDialog(uiEvent, resources.getString(R.string.uwagi_zgloszenia)).show()
        }
        DetailsScreenUiEvent.PrioritiesDialog -> {
          buildPrioritiesDialog().show()
        }
        DetailsScreenUiEvent.CommentsOnDateDialog -> {
          buildEditTxtDialog(uiEvent, resources.getString(R.string.uwagi_termin)).show()
        }
        DetailsScreenUiEvent.SubCloseDateDialog -> {
          buildDateDialog(uiEvent).show()
        }
        else -> {
          viewModel.currentDialogState = ""
          // Free-text fields show a fixed marker when they are not blank, never their text. Date
          // fields show only the part before the first space, so the time is dropped.
          binding.zaleceniaInfo.text = if (viewModel.trzymak.value!!.zalecenia.isNotBlank()) "[ABC]" else ""
          binding.datawykonaniaInfo.text = viewModel.trzymak.value!!.dataWykonania.substringBefore(" ")
          binding.datazamknieciaInfo.text = viewModel.trzymak.value!!.dataZamkniecia.substringBefore(" ")
          // Needs selectedPriorityPos to be a valid index into prioritiesList.
          binding.priorytetInfo.text = viewModel.prioritiesList[viewModel.selectedPriorityPos].opis
          binding.uwagiterminInfo.text = if (viewModel.trzymak.value!!.uwagiTermin.isNotBlank()) "[ABC]" else ""
          binding.terminrealizacjiInfo.text = viewModel.trzymak.value!!.terminRealizacji.substringBefore(" ")
          binding.uwagizgloszeniaInfo.text = if (viewModel.trzymak.value!!.uwagiZgloszenia.isNotBlank()) "[ABC]" else ""
          // Badges show the count in brackets, e.g. 3 photos give "[3]", and are empty when the
          // list has none.
          binding.badgeTextView.text = if (viewModel.pickedImagesList.size > 0) "[${viewModel.pickedImagesList.size}]" else ""
          binding.badgeTextViewSketch.text = if (viewModel.createdSketchesList.size > 0) "[${viewModel.createdSketchesList.size}]" else ""
        }
      }
    }

    binding.zaleceniaContainer.setOnClickListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.RecommendationDialog)
    }

    binding.terminRealizacjiContainer.setOnClickListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.TimeForCompletionDialog)
    }

    binding.dataWykonaniaContainer.setOnClickListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.ExecutionDataDialog)
    }

    binding.uwagiZgloszeniaContainer.setOnClickListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.SubNotesDialog)
    }

    binding.priorytetContainer.setOnClickListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.PrioritiesDialog)
    }

    binding.uwagiTerminContainer.setOnClickListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.CommentsOnDateDialog)
    }

    binding.dataZamknieciaContainer.setOnClickListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.SubCloseDateDialog)
    }

    binding.buttonSaveEvent.setOnClickListener {
      // saveEvent writes photos and sketches to the database before the activity finishes with its
      // Intent.
      requireActivity().apply { setResult(Activity.RESULT_OK, viewModel.saveEvent()) }.finish()
    }

    binding.photoButtonContainer.setOnClickListener {
      val intent = Intent(requireContext(), CameraActivity::class.java).apply {
        // The current paths are passed so the camera starts with them; its returned list replaces
        // pickedImagesList entirely.
        putExtra("RECEIVE_PHOTOS", viewModel.fetchPhotos() as Serializable)
      }
      startActivityForResult(intent, 777)
      requireActivity().overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
    }

    binding.sketchButtonContainer.setOnClickListener {
      val cw = ContextWrapper(requireActivity().applicationContext)
      // The drawing board gets the app-private imageDir path, the event id and the selected module
      // id. The map center extra is required: if it is absent, the elvis branch throws.
      val selectedModuleId = requireActivity().intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
      val drawable = cw.getDir("imageDir", Context.MODE_PRIVATE)

      Intent(requireContext(), DrawingBoard::class.java).apply {
        putExtra(
          "KEY_MAP_CENTER",
          requireActivity().intent.getParcelableExtra<Parcelable>("KEY_MAP_CENTER")
            ?: throw NullPointerException("null cannot be cast to non-null type android.os.Parcelable")
        )
        putExtra("bitmap", drawable.absolutePath)
        putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, viewModel.trueId)
        putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, selectedModuleId)
      }.also {
        startActivityForResult(it, 888)
      }
    }

    Log.d("onCreate_BaseEventParamsActivity", "1")

    val sketchEnabled = DodDatabase.getInstance(requireContext()).remoteConfigDao().getModulesCount("SKTCH")
    Log.d("onCreate_BaseEventParamsActivity", "sketchEnabled: $sketchEnabled")

    // Sketch controls are hidden when remote config counts zero SKTCH modules.
    if (sketchEnabled == 0) {
      binding.sketch.visibility = View.GONE
      binding.sketchButtonContainer.visibility = View.GONE
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Each returned path is copied into external storage under DCIM/Drogomistrz/<module
    // title>/<trueId>/. If a file with the same name is already there, that file is reused without
    // copying. When the folder does not exist yet, listFiles gives null and the copy runs,
    // creating the folders.
    if (requestCode == 777 && resultCode == Activity.RESULT_OK) {
      val passedPhotos = data?.extras?.getStringArrayList("PASSED_PHOTOS")
      passedPhotos?.let {
        val listWithNewDirs = it.map { passedPhoto ->
          val destinationRootDir = Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Drogomistrz"
          val newDestinationRootDir = File(
            destinationRootDir,
            DodDatabase.getInstance(requireContext()).remoteConfigDao().getModuleTitleById(Global.moduleid)
          )
          val eventDestinationDir = File(newDestinationRootDir.absolutePath + "/${viewModel.trueId}")
          val targetFile = File("${newDestinationRootDir}/${viewModel.trueId}", passedPhoto.split("/").last())


          val properFile = if (eventDestinationDir.listFiles()?.find { file ->
              file.name == passedPhoto.split("/").last()
            } != null) {
            targetFile
          } else {
            File(passedPhoto).copyTo(targetFile)
          }

          // Name and extension come from the first and last dot-separated parts of the file name,
          // e.g. "a.b.jpg" gives name "a" and extension "jpg".
          val fotoname = properFile.absolutePath.split("/").last().split(".").first()
          val fotoext = properFile.absolutePath.split("/").last().split(".").last()
          PhotoToUpload(
            viewModel.trueId,
            fotoname,
            fotoext,
            properFile.absolutePath,
            Global.moduleid,
            ""
          )
        }
        // Replaces the whole list, then NoDialog repaints the photo badge with the new count.
        viewModel.pickedImagesList.clear()
        viewModel.pickedImagesList.addAll(listWithNewDirs)
        viewModel.sendUiEvent(DetailsScreenUiEvent.NoDialog)
      }
    }

    if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
      // Only the single returned sketch is kept, replacing any earlier one.
      val sketch = data?.extras?.getParcelable<PhotoToUpload>("PASSED_SKETCH")
      sketch?.let {
        viewModel.createdSketchesList.clear()
        viewModel.createdSketchesList.add(it)
        if (viewModel.createdSketchesList.size > 0) {
          binding.badgeTextViewSketch.visibility = View.VISIBLE
          binding.badgeTextViewSketch.text = "1"
        } else {
          binding.badgeTextViewSketch.visibility = View.GONE
          binding.badgeTextViewSketch.text = "0"
        }
      }
    }

    // Runs after every result, including cancels and other request codes, and after the photos
    // above were copied out of their source paths.
    val tmpDir = File(requireActivity().filesDir, "TEMP")
    tmpDir.deleteRecursively()
  }

  private fun buildEditTxtDialog(
    origin: DetailsScreenUiEvent,
    hint: String = ""
  ): Dialog {
    val builder = AlertDialog.Builder(requireContext())
    val inflater = layoutInflater
    val dialogView = inflater.inflate(R.layout.param_text_dialog, null)
    dialogView.findViewById<EditText>(R.id.dialog_data).hint = hint

    // Seeds the draft only when it is blank, so a draft restored after recreation is not
    // overwritten by the stored value.
    if (viewModel.currentDialogState.isBlank()) {
      viewModel.currentDialogState = when (origin) {
        DetailsScreenUiEvent.RecommendationDialog -> viewModel.trzymak.value!!.zalecenia
        DetailsScreenUiEvent.SubNotesDialog -> viewModel.trzymak.value!!.uwagiZgloszenia
        DetailsScreenUiEvent.CommentsOnDateDialog -> viewModel.trzymak.value!!.uwagiTermin
        else -> ""
      }
    }

    dialogView.findViewById<EditText>(R.id.dialog_data).setText(viewModel.currentDialogState)
    // Each keystroke goes into currentDialogState, which Save then writes to the field; Cancel and
    // dismiss just post NoDialog, and NoDialog clears the draft.
    dialogView.findViewById<EditText>(R.id.dialog_data).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {

      }

      override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.currentDialogState = text.toString()
      }
    })
    builder
      .setView(dialogView)
      .setPositiveButton(R.string.save_param_yes) { _, _ ->
        viewModel.sendUpdatedTrzymak(
          origin,
          viewModel.currentDialogState
        )
        viewModel.sendUiEvent(DetailsScreenUiEvent.NoDialog)
      }
      .setNegativeButton(R.string.save_param_no) { _, _ -> viewModel.sendUiEvent(DetailsScreenUiEvent.NoDialog) }
      .setOnDismissListener {
        viewModel.sendUiEvent(DetailsScreenUiEvent.NoDialog)
      }

    return builder.create()
  }

  private fun buildDateDialog(
    origin: DetailsScreenUiEvent
  ): Dialog {
    // Starts from today and moves to the stored date only when DateFormatter.from parses it; a
    // parse failure is logged and today is kept.
    val calendar = Calendar.getInstance()

    if (viewModel.currentDialogState.isBlank()) {
      viewModel.currentDialogState = when (origin) {
        DetailsScreenUiEvent.TimeForCompletionDialog -> viewModel.trzymak.value!!.terminRealizacji
        DetailsScreenUiEvent.ExecutionDataDialog -> viewModel.trzymak.value!!.dataWykonania
        DetailsScreenUiEvent.SubCloseDateDialog -> viewModel.trzymak.value!!.dataZamkniecia
        else -> ""
      }
    }

    try {
      DateFormatter.from(viewModel.currentDialogState)?.let {
        calendar.time = it
      }
    } catch (e: Exception) {
      Log.e(TAG, "build date failed", e)
    }
    // On confirm, a blank draft becomes the current date and time with seconds. Otherwise the date
    // part before the space is kept and the current time with milliseconds is appended, so the
    // stored time is always the moment of confirming.
    val datePicker = DatePickerDialog(
      requireContext(),
      { _, _, _, _ ->
        viewModel.currentDialogState = if (viewModel.currentDialogState.isBlank()) {
          "${DateFormatter.currentDateTimeWithSeconds()}"
        } else {
          "${viewModel.currentDialogState.substringBefore(" ")} ${DateFormatter.currentTimeWithMilis()}"
        }
        viewModel.sendUpdatedTrzymak(
          origin,
          viewModel.currentDialogState
        )
        viewModel.sendUiEvent(DetailsScreenUiEvent.NoDialog)
      },
      calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH),
      calendar.get(Calendar.DAY_OF_MONTH)
    )

    // Each date change replaces the draft with the picked date, which the confirm callback then
    // completes with a time.
    datePicker.datePicker.setOnDateChangedListener { _, y, m, d ->
      viewModel.currentDialogState = DateFormatter.from(y, m, d)
    }

    datePicker.setOnDismissListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.NoDialog)
    }

    datePicker.setOnCancelListener {
      viewModel.sendUiEvent(DetailsScreenUiEvent.NoDialog)
    }

    return datePicker
  }

  private fun buildPrioritiesDialog(): Dialog {
    val builder = AlertDialog.Builder(requireContext())
    // The checked item is selectedPriorityPos. A choice stores both the position and the priority
    // id, an Int, then dismisses, and the dismiss posts NoDialog, which repaints the priority
    // text.
    builder
      .setSingleChoiceItems(
        viewModel.prioritiesList.map { it.opis }.toTypedArray(),
        viewModel.selectedPriorityPos
      ) { dialog, which ->
        viewModel.selectedPriorityPos = which
        viewModel.sendUpdatedTrzymak(
          DetailsScreenUiEvent.PrioritiesDialog,
          viewModel.prioritiesList[which].dziennikobjazdpriorytetid
        )
        dialog.dismiss()
      }
      .setOnDismissListener {
        viewModel.sendUiEvent(DetailsScreenUiEvent.NoDialog)
      }

    return builder.create()
  }
}
