/*
 * Shows the per-item results of a sync, passed in as navigation arguments, and before leaving
 * offers to email the failed ones. onViewCreated binds the full result list to a RecyclerView. It
 * sends both the continue button and the system back action to the same dialog. Either dialog
 * answer finishes the hosting activity. Only the positive answer first writes the failures to a
 * file and hands it to a send intent.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.reportscreen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.FragmentReportScreenBinding
import pl.jalmerex.partner.dod.ui.syncscreen.adapters.ReportAdapter
import pl.jalmerex.partner.dod.utils.ErrorReportCreator
import androidx.appcompat.app.AlertDialog

class ReportScreen : Fragment() {
    private lateinit var binding: FragmentReportScreenBinding
    private val args: ReportScreenArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReportScreenBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val result = args.result
        val adapter = ReportAdapter(result)
        binding.reportRv.layoutManager = LinearLayoutManager(requireContext())
        binding.reportRv.adapter = adapter

        binding.continueButton.setOnClickListener { showReportScreenDialog() }

        // The callback is tied to viewLifecycleOwner, so it goes away with the view. While it is
        // active, back no longer pops this fragment, and only the dialog can leave the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showReportScreenDialog()
        }
    }

    private fun showReportScreenDialog() {
        AlertDialog.Builder(requireContext(), R.style.ThemeDialog)
            .setTitle(R.string.send_errors_title)
            .setMessage(R.string.send_errors_question)
            .setPositiveButton(R.string.positive_text) { _, _ ->
                val mContext = requireContext()
                val writer = ErrorReportCreator(mContext)
                val result = args.result
                // Entries with status false are the failures. If none failed, writeErrors is still
                // called, with an empty list.
                val report = result.filter { !it.status }
                val attachment = writer.writeErrors(report)
                val sendIntent = Intent(Intent.ACTION_SEND)
                // The authority passed is the package name, so it has to match the FileProvider
                // declared for the app, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(requireContext(), requireActivity().packageName, attachment)
                sendIntent.type = "text/plain"
                val loginDao = DodDatabase.getInstance(mContext).loginDao()
                val baseUrl = loginDao.getBaseUrl()
                // portal name is the first host label after the last "/" of the base URL (which ends with "/")
                val portalName = baseUrl?.trimEnd('/')?.substringAfterLast("/")?.substringBefore(".") ?: "Brak portalu"

                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("sync-reports@mail.example"))
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // A null base URL gives the fixed fallback label in place of a portal name. The
                // subject also carries the current time from DateFormatter.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Raport błędów synchronizacji $portalName z ${DateFormatter.currentDateTime24()}")
                mContext.startActivity(sendIntent)
                // Finishing right after starting the send activity closes the sync flow whether or
                // not the message is actually sent.
                requireActivity().finish()
            }
            .setNegativeButton(R.string.negative_text) { _, _ ->
                requireActivity().finish()
            }.show()
    }
}
