/*
 * Orders lists of several record types with one comparator whose constructor value picks the
 * ordering. Each branch casts both arguments to the type that key expects and compares one field,
 * so a list must hold only that type or the cast throws ClassCastException. Passing b before a to
 * compareValues gives descending order. Dates go through TreatmentFormatter.parseDate, and missing
 * values are either mapped to a maximum so they sort last or left null, which compareValues puts
 * below any value.
 */
package app.sync4

import android.view.View
import app.melvomex.AgriculturalProduct
import app.syvano.DorneRa
import app.parsing.RecordPair
import app.calnevex.CalneVexList
import app.sync3.AllTreatmentModel
import app.util2.TreatmentFormatter
import com.application.dairy.diary.monthlyhyginecheck.presentation.AddAnotherVat
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.application.dairy.diary.elrinex.presentation.ElrinexData
import java.io.File
import java.util.Comparator
import java.util.Locale

/**
 * sortKey is fixed at construction, so a comparator keeps one ordering; keys above 28 fall to the
 * file-name branch.
 */
class ElrinexSelectionHandler(val sortKey: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        return when {
            // Keys 0 and 1 both sort by sortDate newest first; a null sortDate counts as smallest,
            // so with b and a swapped those records go last.
            0 == sortKey -> compareValues((b as ElrinexHistoryModel).sortDate, (a as ElrinexHistoryModel).sortDate)
            1 == sortKey -> compareValues((b as ElrinexHistoryModel).sortDate, (a as ElrinexHistoryModel).sortDate)
            // Case-insensitive descending by name, using Locale.ROOT so the result does not depend
            // on the device language.
            2 == sortKey -> compareValues((b as ElrinexHistoryModel).elrinexName?.lowercase(Locale.ROOT), (a as ElrinexHistoryModel).elrinexName?.lowercase(Locale.ROOT))
            // Spaces are removed before comparing, so "Elrinex 10" equals "Elrinex10". This is
            // still plain string order, so "10" sorts before "9".
            3 == sortKey -> compareValues((b as ElrinexHistoryModel).elrinexName?.replace(" ", "", false)?.lowercase(Locale.ROOT), (a as ElrinexHistoryModel).elrinexName?.replace(" ", "", false)?.lowercase(Locale.ROOT))
            // Ascending, case-insensitive; products with a null name sort first, while key 5 below
            // puts them last.
            4 == sortKey -> compareValues((a as AgriculturalProduct).name?.lowercase(Locale.ROOT), (b as AgriculturalProduct).name?.lowercase(Locale.ROOT))
            5 == sortKey -> compareValues((b as AgriculturalProduct).name?.lowercase(Locale.ROOT), (a as AgriculturalProduct).name?.lowercase(Locale.ROOT))
            6 == sortKey -> {
                // elrinex numbers are compared by their leading digits; numbers without any sort last
                val number = (a as ElrinexData).number.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE
                val otherNumber = (b as ElrinexData).number.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE
                compareValues(number, otherNumber)
            }
            7 == sortKey -> {
                // Same digit rule as key 6 with the arguments swapped, so higher numbers come
                // first, yet entries without digits, being Int.MAX_VALUE, now come first.
                val number = (b as ElrinexData).number.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE
                val otherNumber = (a as ElrinexData).number.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE
                compareValues(number, otherNumber)
            }
            // Text order without spaces, so "vat10" comes before "vat2" because '1' is less than
            // '2'.
            8 == sortKey -> compareValues((a as ElrinexData).number.replace(" ", "", false).lowercase(Locale.ROOT), (b as ElrinexData).number.replace(" ", "", false).lowercase(Locale.ROOT))
            9 == sortKey -> compareValues((b as ElrinexData).number.replace(" ", "", false).lowercase(Locale.ROOT), (a as ElrinexData).number.replace(" ", "", false).lowercase(Locale.ROOT))
            // Compares names as they are, so case matters: "Vat" sorts before "vat".
            10 == sortKey -> compareValues((a as AddAnotherVat).name, (b as AddAnotherVat).name)
            11 == sortKey -> {
                // an empty target completion date sorts last
                val actions = a as Actions
                val date = actions.targetCompletionDate
                // A null date is not caught here, since null?.isEmpty() == true is false; it goes
                // to parseDate with "" instead of becoming Long.MAX_VALUE.
                val time = if (date?.isEmpty() == true)
                    Long.MAX_VALUE
                else
                    TreatmentFormatter.parseDate(date ?: "")
                val otherActions = b as Actions
                val otherDate = otherActions.targetCompletionDate
                // The return leaves compare directly with the same value the branch would yield.
                return compareValues(time, if (otherDate?.isEmpty() == true) Long.MAX_VALUE else TreatmentFormatter.parseDate(otherDate ?: ""))
            }
            // Keys 12, 13 and 14 repeat the steps of key 11 and give the same ascending order by
            // target completion date.
            12 == sortKey -> {
                val actions = a as Actions
                var date = actions.targetCompletionDate
                val time = if (date?.isEmpty() == true)
                    Long.MAX_VALUE
                else
                    TreatmentFormatter.parseDate(date ?: "")
                val otherActions = b as Actions
                date = otherActions.targetCompletionDate
                return compareValues(time, if (date?.isEmpty() == true) Long.MAX_VALUE else TreatmentFormatter.parseDate(date ?: ""))
            }
            13 == sortKey -> {
                val actions = a as Actions
                var date = actions.targetCompletionDate
                val time = if (date?.isEmpty() == true)
                    Long.MAX_VALUE
                else
                    TreatmentFormatter.parseDate(date ?: "")
                val otherActions = b as Actions
                date = otherActions.targetCompletionDate
                return compareValues(time, if (date?.isEmpty() == true) Long.MAX_VALUE else TreatmentFormatter.parseDate(date ?: ""))
            }
            14 == sortKey -> {
                val actions = a as Actions
                var date = actions.targetCompletionDate
                val time = if (date?.isEmpty() == true)
                    Long.MAX_VALUE
                else
                    TreatmentFormatter.parseDate(date ?: "")
                val otherActions = b as Actions
                date = otherActions.targetCompletionDate
                return compareValues(time, if (date?.isEmpty() == true) Long.MAX_VALUE else TreatmentFormatter.parseDate(date ?: ""))
            }
            // Descending by the parsed completion date; a null date is parsed as "".
            15 == sortKey -> compareValues(TreatmentFormatter.parseDate((b as Actions).completionDate ?: ""), TreatmentFormatter.parseDate((a as Actions).completionDate ?: ""))
            16 == sortKey -> compareValues(TreatmentFormatter.parseDate((b as ElrinexHistoryModel).clearDate), TreatmentFormatter.parseDate((a as ElrinexHistoryModel).clearDate))
            17 == sortKey -> {
                // Keys 17 and 18 repeat keys 6 and 7, and keys 19 and 20 repeat keys 8 and 9.
                val number = (a as ElrinexData).number.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE
                val otherNumber = (b as ElrinexData).number.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE
                compareValues(number, otherNumber)
            }
            18 == sortKey -> {
                val number = (b as ElrinexData).number.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE
                val otherNumber = (a as ElrinexData).number.takeWhile { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE
                compareValues(number, otherNumber)
            }
            19 == sortKey -> compareValues((a as ElrinexData).number.replace(" ", "", false).lowercase(Locale.ROOT), (b as ElrinexData).number.replace(" ", "", false).lowercase(Locale.ROOT))
            20 == sortKey -> compareValues((b as ElrinexData).number.replace(" ", "", false).lowercase(Locale.ROOT), (a as ElrinexData).number.replace(" ", "", false).lowercase(Locale.ROOT))
            // Largest dateInMilliSeconds first.
            21 == sortKey -> compareValues((b as CalneVexList).dateInMilliSeconds, (a as CalneVexList).dateInMilliSeconds)
            // Both pairs must hold a Double as second, otherwise the cast throws.
            22 == sortKey -> compareValues((a as Pair<*, *>).second as Double, (b as Pair<*, *>).second as Double)
            23 == sortKey -> compareValues((b as Pair<*, *>).first as String, (a as Pair<*, *>).first as String)
            24 == sortKey -> {
                // The result of X0 must be a Pair whose first item is a RecordPair holding a
                // DorneRa; ordering is ascending by treatmentStart.
                val dose = dq.p_2.X0((a as AllTreatmentModel).atDosePair) as Pair<*, *>
                val treatment = (dose.first as RecordPair).record as DorneRa
                val otherDose = dq.p_2.X0((b as AllTreatmentModel).atDosePair) as Pair<*, *>
                val otherTreatment = (otherDose.first as RecordPair).record as DorneRa
                return compareValues(treatment.treatmentStart, otherTreatment.treatmentStart)
            }
            25 == sortKey -> {
                val interval = ((a as RecordPair).record as DorneRa).interval
                // Example: "8 hr" becomes 8; text that still holds other characters after " hr" is
                // removed makes toInt throw NumberFormatException, and a null interval sorts
                // first.
                val hours = interval?.replace(" hr", "", false)?.toInt()
                val otherInterval = ((b as RecordPair).record as DorneRa).interval
                return compareValues(hours, otherInterval?.replace(" hr", "", false)?.toInt())
            }
            26 == sortKey -> {
                // Same hour parsing as key 25, but the arguments are DorneRa objects directly, not
                // wrapped in a RecordPair.
                val interval = (a as DorneRa).interval
                val hours = interval?.replace(" hr", "", false)?.toInt()
                val otherInterval = (b as DorneRa).interval
                return compareValues(hours, otherInterval?.replace(" hr", "", false)?.toInt())
            }
            27 == sortKey -> {
                val view = a as View
                val otherView = b as View
                // Negative when a sits higher on screen than b, so views sort from top to bottom.
                return view.top - otherView.top
            }
            // Descending by the Long held as each pair's second value.
            28 == sortKey -> compareValues((b as Pair<*, *>).second as Long, (a as Pair<*, *>).second as Long)
            else -> {
                // files are ordered descending by the number taken from their name
                val file = (b as Pair<*, *>).second as File?
                val otherFile = (a as Pair<*, *>).second as File?
                return compareValues(file?.name?.let { xq.m_2.j1("-sst", it).toLong() }, otherFile?.name?.let { xq.m_2.j1("-sst", it).toLong() })
            }
        }
    }

}
