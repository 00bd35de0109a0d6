@file:JvmName("DataHelpers")

package app.helpers

import app.util2.TreatmentFormatter
import org.json.JSONArray

/** The row's column as text: "" when missing or null (see app.util2.getString). */
fun JSONArray.stringAt(index: Int): String = app.util2.getString(this, index)

/** Now as the store's ISO date-time text. */
fun currentIsoTimestamp(): String = TreatmentFormatter.currentIsoTimestamp()

/** An ISO date-time in millis; -1 when the text does not read. */
fun String.toEpochMillis(): Long = TreatmentFormatter.parseIsoDateTimeMillis(this)
