/*
 * Abstracts file downloads: starting one returns a Long id, which is then used to query or cancel
 * that download.
 */
package pl.jalmerex.partner.dod.downloader

import android.database.Cursor

interface Downloader {

    fun downloadFile(
        url: String,
        name: String,
        dir: String,
        title: String,
        mimeType: String
    ): Long

    fun query(id: Long): Cursor
    fun query(flag: Int): Cursor
    fun cancelDownload(id: Long?): Int
}
