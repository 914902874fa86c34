/*
 * Holds one download's id, observable status and progress, and its current and previous
 * percentages, the previous defaulting to 0.
 */
package pl.jalmerex.partner.dod.ui

import androidx.lifecycle.MutableLiveData
import com.downloader.Progress
import com.downloader.Status

data class DownloadState(
    var id: Int,
    var status: MutableLiveData<Status>,
    var progress: MutableLiveData<Progress>,
    var currentPercentage:Int,
    var prevPercentage:Int = 0
)
