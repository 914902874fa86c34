/*
 * Formats the current time or a caller-supplied date into fixed text patterns, and parses such
 * text back into Date, using the default time zone and locale. Companion-level SimpleDateFormat
 * instances are shared by every call. currentDateNoTime builds a fresh formatter each call
 * instead.
 */
package pl.jalmerex.partner.dod

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

class DateFormatter {

    companion object {

        private const val dateNoTime = "yyyy-MM-dd"

        private val dateWithTimeFormat = SimpleDateFormat("$dateNoTime HH:mm")
        private val dateWithTimeAndSecondsFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

        private val dateWithTimeAndSecondsNoSpaces = SimpleDateFormat("yyyyMMdd_HHmmss")
        private val justTimeAndSeconds = SimpleDateFormat("HH:mm:ss.SSS")
        private val dateNoTimeFormat = SimpleDateFormat(dateNoTime)

        fun currentDateTime24(): String {
            val current = LocalDateTime.now()

            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
            // Round-trips the ISO text of now back into a LocalDateTime; the formatter then drops
            // seconds and fractions.
            val formatDateTime = LocalDateTime.parse(current.toString())

            return formatter.format(formatDateTime)
        }

        fun currentDateTime(): String {
            val now = Calendar.getInstance().time
            return dateWithTimeFormat.format(now)
        }

        fun currentDateTimeWithSeconds(): String {
            val now = Calendar.getInstance().time
            return dateWithTimeAndSecondsFormat.format(now)
        }

        /**
         * Returns epoch milliseconds rather than formatted text.
         */
        fun currentDateTimeWithSecondsInMilis(): Long {
            val now = Calendar.getInstance()
            return now.timeInMillis
        }

        fun currentDateTimeWithSecondsNoSpaces(): String {
            return dateWithTimeAndSecondsNoSpaces.format(Calendar.getInstance().time)
        }

        fun currentDateNoTime(): String {
            val now = Calendar.getInstance().time
            return SimpleDateFormat(dateNoTime).format(now)
        }

        fun currentTimeWithMilis(): String {
            val now = Calendar.getInstance().time
            return justTimeAndSeconds.format(now)
        }

        /**
         * month is Calendar's zero-based value, so month 0 is January. Calendar is lenient by
         * default, so day 32 rolls into the next month.
         */
        fun from(year: Int, month: Int, day: Int): String {
            val date = Calendar.getInstance()
            date[Calendar.YEAR] = year
            date[Calendar.MONTH] = month
            date[Calendar.DAY_OF_MONTH] = day

            return dateNoTimeFormat.format(date.time)
        }

        fun from(thing: String): Date? {
            // Throws ParseException when the start of the text does not match yyyy-MM-dd.
            return dateNoTimeFormat.parse(thing)
        }

        fun fromDateWithSeconds(thing: String): Date? {
            // Replacing 'T' with a space lets ISO-style text such as 12:30:00.000 after a T
            // separator match the space-separated pattern.
            return dateWithTimeAndSecondsFormat.parse(thing.replace('T', ' '))
        }
    }
}
