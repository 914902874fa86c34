package pl.jalmerex.partner.dod.ui.event

import java.time.format.DateTimeFormatter

private val dateNoTimePattern = "yyyy-MM-dd"
private val dateTimePattern = "$dateNoTimePattern HH:mm:ss"
/**
 * Matches "redaktore" or "redaktorw".
 */
internal val redaktorRegex = Regex("redaktor[ew]")
private val redaktorERegex = Regex("redaktor[e]")
/**
 * Matches "datau", "datae" or "dataw".
 */
internal val dataRegex = Regex("data[uew]")
/**
 * Date, a space, then 24-hour time down to seconds.
 */
internal val dateTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(dateTimePattern)
private val dateNoTimeFormat : DateTimeFormatter = DateTimeFormatter.ofPattern(dateNoTimePattern)
