/*
 * RecyclerView adapter that lists downloadable files and lets each row start, cancel, open or
 * delete its download through AndroidDownloader. onBindViewHolder reads each row's display fields
 * and status from filesList, then chooses button labels and click handlers by that status. Click
 * handlers write the new download id and status into globalFilesList at the same position and call
 * notifyItemChanged, so the row is rebound with the new state. openFile and deleteFile find the
 * file on disk from the dir and filename stored in globalFilesList.
 */
package pl.jalmerex.partner.dod

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlin.math.roundToInt
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.downloader.AndroidDownloader
import pl.jalmerex.partner.dod.ui.DownloadableItem
import pl.jalmerex.partner.dod.ui.globalFilesList

/**
 * Shows one row per downloadable item. The download status and id are written back to the items
 * from globalFilesList, so they survive rebinding, and the status decides what both buttons
 * do.
 */
class DownloaderAdapter(
    val context: Context,
    val filesList: List<DownloadableItem>,
    val downloader: AndroidDownloader
) : RecyclerView.Adapter<DownloaderAdapter.ViewHolder>() {

    /**
     * Looks up the row's views once, when the row is inflated, so rebinding only sets text and
     * listeners.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.downloadableitem_title)
        val size: TextView = view.findViewById(R.id.to_download_size)
        val icon: ImageView = view.findViewById(R.id.downloadableitem_icon)
        val date: TextView = view.findViewById(R.id.to_download_date)
        val source: TextView = view.findViewById(R.id.to_download_source)
        val downloadButton: Button = view.findViewById(R.id.button_download)
        val cancelButton: Button = view.findViewById(R.id.button_pause_download)
    }

    /**
     * Matches a file in the item's directory by exact name and opens it with ACTION_VIEW through a
     * FileProvider content URI. If no file has that name, nothing happens.
     */
    private fun openFile(position: Int) {
        var foundFile: File? = null
        // From Android R the file lies in the app's own directory (getExternalFilesDir returns null
        // when storage is unavailable), before it in Downloads/Drogomistrz/<dir>. listFiles returns
        // null for a missing directory. Either way nothing is opened.
        val files = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.getExternalFilesDir(globalFilesList[position].dir)?.listFiles()
        } else {
            @Suppress("DEPRECATION")
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/Drogomistrz/" + globalFilesList[position].dir).listFiles()
        }
        if (files != null) {
            for(l in files) {
                if(l.name == globalFilesList[position].filename) {
                    foundFile = l
                    break
                }
            }
        }
        if(foundFile != null) {
            val resolver = Intent(Intent.ACTION_VIEW)
            // Lets the app that handles the intent read the content URI without storage
            // permission.
            resolver.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The authority is the package name, so a FileProvider with that authority must cover
            // this directory. Otherwise getUriForFile throws IllegalArgumentException.
            val contentUri = FileProvider.getUriForFile(
                context, context.packageName, foundFile
            )
            resolver.data = contentUri
            context.startActivity(resolver)
        }
    }

    /**
     * Uses the same lookup as openFile. If the directory or file is missing, it does nothing.
     */
    private fun deleteFile(position: Int) {
        var foundFile: File? = null
        val files = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.getExternalFilesDir(globalFilesList[position].dir)?.listFiles()
        } else {
            @Suppress("DEPRECATION")
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/Drogomistrz/" + globalFilesList[position].dir).listFiles()
        }
        if (files != null) {
            for(l in files) {
                if(l.name == globalFilesList[position].filename) {
                    foundFile = l
                    break
                }
            }
        }
        if(foundFile != null) {
            // The Boolean result of delete is ignored, so callers reset the status whether or not
            // the file was removed.
            foundFile.delete()
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view itself. The parent is still
     * passed so the layout params come from the XML.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.downloadabletem, parent, false)
        return ViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.title.text = filesList[position].title
        // The byte count is scaled to decimal megabytes and rounded half up. For example,
        // 2,499,999 bytes shows as 2 MB and 2,500,000 as 3 MB. Anything under 500,000 bytes shows
        // as 0 MB.
        holder.size.text = "${(filesList[position].size*0.000001).roundToInt()} MB"
        holder.icon.setImageResource(filesList[position].icon)
        holder.date.text = filesList[position].date
        holder.source.text = filesList[position].source
        // This is set on every bind. The SUCCESSFUL-PDF and else branches below replace it. The
        // lambda captures the position of this bind.
        holder.downloadButton.setOnClickListener {
            globalFilesList[position].id = downloader.downloadFile(
                Api.outsideHostUrl(holder.itemView.context, filesList[position].link),
                filesList[position].filename,
                filesList[position].dir,
                filesList[position].title,
                filesList[position].mimeType
            )
            println("STARTED ID " + globalFilesList[position].id)
            // The row is marked pending at once, so the rebind shows the queued state before any
            // progress from DownloadManager is known.
            globalFilesList[position].status = DownloadManager.STATUS_PENDING
            notifyItemChanged(position)
        }
        // The status is read from filesList, while the handlers write to globalFilesList. The new
        // status only shows here if the rebind sees it in filesList.
        when(filesList[position].status) {
            DownloadManager.STATUS_PENDING -> {
                holder.downloadButton.text = "W kolejce"
                holder.cancelButton.text = "Anuluj"
                // setOnClickListener makes a view clickable again, so this has to come after the
                // listener set above for the button to stay inert.
                holder.downloadButton.isClickable = false
                holder.cancelButton.setOnClickListener {
                    // cancelDownload's result must be above zero before the row goes back to "not
                    // downloaded". Otherwise the status stays as it is.
                    if(downloader.cancelDownload(globalFilesList[position].id)>0) {
                        globalFilesList[position].status = 0
                        notifyItemChanged(position)
                    }
                }
            }
            DownloadManager.STATUS_RUNNING -> {
                holder.downloadButton.text = "Pobieranie"
                holder.cancelButton.text = "Anuluj"
                holder.downloadButton.isClickable = false
                holder.cancelButton.setOnClickListener {
                    if(downloader.cancelDownload(globalFilesList[position].id)>0) {
                        globalFilesList[position].status = 0
                        notifyItemChanged(position)
                    }
                }
            }
            DownloadManager.STATUS_SUCCESSFUL -> {
                // Only PDFs get an open action. Other successful downloads show a disabled
                // "Pobrano" button.
                if(globalFilesList[position].mimeType == "application/pdf") {
                    holder.downloadButton.text = "Otwórz"
                    holder.downloadButton.isClickable = true
                    holder.downloadButton.setOnClickListener {
                        openFile(position)
                    }
                } else {
                    holder.downloadButton.text = "Pobrano"
                    holder.downloadButton.isClickable = false
                }
                holder.cancelButton.text = "Usuń"
                // Deletes the local copy and resets the status to 0, so the next bind offers a
                // fresh download.
                holder.cancelButton.setOnClickListener {
                    deleteFile(position)
                    globalFilesList[position].status = 0
                    notifyItemChanged(position)
                }
            }
            // 0 means the file has not been downloaded yet
            0, DownloadManager.STATUS_FAILED -> {
                holder.downloadButton.text = "Pobierz"
                holder.cancelButton.text = "Anuluj"
                // The cancel button does nothing in this state. The download button keeps the
                // start handler set above, and setting that handler made it clickable.
                holder.cancelButton.setOnClickListener(null)
            }
            DownloadManager.STATUS_PAUSED -> {
                holder.downloadButton.text = "Wstrzymano"
                holder.cancelButton.text = "Anuluj"
                holder.downloadButton.isClickable = false
                holder.cancelButton.setOnClickListener {
                    if(downloader.cancelDownload(globalFilesList[position].id)>0) {
                        globalFilesList[position].status = 0
                        notifyItemChanged(position)
                    }
                }
            }
            else -> {
                holder.downloadButton.text = "Zaktualizuj"
                holder.cancelButton.text = "Usuń"
                holder.downloadButton.isClickable = true
                holder.cancelButton.setOnClickListener {
                    deleteFile(position)
                    globalFilesList[position].status = 0
                    notifyItemChanged(position)
                }
                // Re-download: deletes the current file, marks the row pending, and starts a new
                // download. The new id is stored so the cancel buttons act on it.
                holder.downloadButton.setOnClickListener {
                    deleteFile(position)
                    globalFilesList[position].status = DownloadManager.STATUS_PENDING
                    globalFilesList[position].id = downloader.downloadFile(
                        Api.outsideHostUrl(holder.itemView.context, globalFilesList[position].link),
                        globalFilesList[position].filename,
                        globalFilesList[position].dir,
                        globalFilesList[position].title,
                        globalFilesList[position].mimeType
                    )
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * The count comes from filesList, yet the same positions index globalFilesList in the handlers
     * and in openFile and deleteFile.
     */
    override fun getItemCount(): Int {
        return filesList.size
    }
}
