/*
 * Writes report items as a UTF-8 text file in an errorReport folder under the app's external
 * documents directory, and can delete that file. The path and timestamp name are fixed when the
 * object is built, so repeated writeErrors calls on one instance overwrite the same file.
 */
package pl.jalmerex.partner.dod.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.text.Charsets
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.model.ReportItem

class ErrorReportCreator(context: Context) {
    private val root = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
    private val dir = File("$root/errorReport")
    private val fileName = DateFormatter.currentDateTimeWithSeconds()
    private val resultFile = File(dir.absolutePath + "/" + fileName + ".txt")

    fun writeErrors(errors: List<ReportItem>): File {
        dir.mkdir()
        resultFile.createNewFile()
        resultFile.setWritable(true, true)

        OutputStreamWriter(FileOutputStream(resultFile), Charsets.UTF_8).use {
            for (item in errors) {
                it.append(item.title).append('\n')
                it.append("").append('\n')
                // The elvis branch runs only when adminInfo is null, because the let block ends
                // with a loop and returns Unit. Each item gives a title, a blank line, then either
                // the message (or NULL) and one line per stack element, or a single NULL line.
                item.adminInfo?.let { adminInfo ->
                    it.append(adminInfo.message ?: "NULL").append('\n')
                    for (stElement in adminInfo.stackTrace)
                            it.append(stElement.toString()).append('\n')
                } ?: it.append("NULL").append('\n')
                it.append("").append('\n')
            }
            it.flush()
        }
        return resultFile
    }

    fun deleteFile() {
        resultFile.delete()
    }
}
