/*
 * Packs many small lambdas into one enum: each entry is an (Any?) -> Any? whose invoke switches on
 * its kind code to set navigation options, quote a label, or pull a sort key from a row. Kinds 0
 * to 7 act on navigation builders, and entries that pop to the reports route pass an inclusive
 * pop-up entry of this same enum as the popUpTo block. Kinds 8 and 9 quote strings, 14 and 15 key
 * Pair rows, and the rest key AllTreatmentModel rows, so callers must pass the matching argument
 * type.
 */
package app.diary

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.blocks.ApplicationBlockItem
import app.parsing.RecordPair
import app.sync3.AllTreatmentModel
import app.syvano.DorneRa
import com.application.dairy.diary.ReportsTab
import java.util.Locale

/**
 * Navigation option builders, label quoting and sort-key selectors, chosen by [kind].
 */
enum class DiaryNavigationSpec(private val kind: Int) : (Any?) -> Any? {
    NAVIGATE_SINGLE_TOP(0),
    POP_UP_TO_INCLUSIVE(1),
    NAVIGATE_POP_TO_REPORTS(2),
    POP_UP_TO_INCLUSIVE_2(3),
    NAVIGATE_POP_TO_REPORTS_2(4),
    POP_UP_TO_INCLUSIVE_3(5),
    NAVIGATE_POP_TO_REPORTS_3(6),
    NAVIGATE_SINGLE_TOP_2(7),
    QUOTE(8),
    QUOTE_2(9),
    BY_MOB_NAME(10),
    BY_DISEASE_CONDITION(11),
    BY_MOB_NAME_2(12),
    BY_DISEASE_CONDITION_2(13),
    BY_TEXT_IGNORING_SPACES(14),
    BY_LEADING_NUMBER(15),
    BY_BIRTH_ID_SUFFIX(16),
    BY_DISEASE_CONDITION_3(17),
    BY_LAST_DOSE_TIME(18),
    BY_MOB_NAME_3(19),
    BY_DISEASE_CONDITION_4(20),
    BY_LAST_DOSE_TIME_2(21),
    BY_MOB_NAME_4(22),
    BY_DISEASE_CONDITION_5(23),
    BY_LAST_DOSE_TIME_3(24),
    BY_ANIMAL_ID(25),
    BY_BIRTH_ID_SUFFIX_2(26),
    BY_DISEASE_CONDITION_6(27),
    BY_LAST_DOSE_TIME_4(28),
    BY_ANIMAL_ID_2(29),
    ;

    /**
     * Each kind code equals the entry's ordinal, so dispatch follows declaration order; an
     * argument of the wrong type fails its cast with ClassCastException before any work.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> configureNavigate(p0 as NavOptionsBuilder)
        1 -> configurePopUpTo(p0 as PopUpToBuilder)
        2 -> configureNavigate(p0 as NavOptionsBuilder)
        3 -> configurePopUpTo(p0 as PopUpToBuilder)
        4 -> configureNavigate(p0 as NavOptionsBuilder)
        5 -> configurePopUpTo(p0 as PopUpToBuilder)
        6 -> configureNavigate(p0 as NavOptionsBuilder)
        7 -> configureNavigate(p0 as NavOptionsBuilder)
        8 -> quoteLabel(p0 as String)
        9 -> quoteLabel(p0 as String)
        10 -> extractValue(p0 as AllTreatmentModel)
        11 -> extractValue(p0 as AllTreatmentModel)
        12 -> extractValue(p0 as AllTreatmentModel)
        13 -> extractValue(p0 as AllTreatmentModel)
        14 -> sortKeyOf(p0 as Pair<*, *>)
        15 -> sortKeyOf(p0 as Pair<*, *>)
        16 -> extractValue(p0 as AllTreatmentModel)
        17 -> extractValue(p0 as AllTreatmentModel)
        18 -> extractValue(p0 as AllTreatmentModel)
        19 -> extractValue(p0 as AllTreatmentModel)
        20 -> extractValue(p0 as AllTreatmentModel)
        21 -> extractValue(p0 as AllTreatmentModel)
        22 -> extractValue(p0 as AllTreatmentModel)
        23 -> extractValue(p0 as AllTreatmentModel)
        24 -> extractValue(p0 as AllTreatmentModel)
        25 -> extractValue(p0 as AllTreatmentModel)
        26 -> extractValue(p0 as AllTreatmentModel)
        27 -> extractValue(p0 as AllTreatmentModel)
        28 -> extractValue(p0 as AllTreatmentModel)
        else -> extractValue(p0 as AllTreatmentModel)
    }

    /**
     * An enum entry is cast to a receiver lambda here, which works because each entry is already a
     * one-argument function whose invoke then sets inclusive on the builder.
     */
    @Suppress("UNCHECKED_CAST")
    private fun configureNavigate(p0: NavOptionsBuilder) {
        when (kind) {
            0 -> p0.launchSingleTop = true
            // Besides single top, pops the back stack up to and including ReportsTab.route; kinds
            // 4 and 6 do the same through their own pop-up entries.
            2 -> { p0.launchSingleTop = true; p0.popUpTo(ReportsTab.route, POP_UP_TO_INCLUSIVE as PopUpToBuilder.() -> Unit) }
            4 -> { p0.launchSingleTop = true; p0.popUpTo(ReportsTab.route, POP_UP_TO_INCLUSIVE_2 as PopUpToBuilder.() -> Unit) }
            6 -> { p0.launchSingleTop = true; p0.popUpTo(ReportsTab.route, POP_UP_TO_INCLUSIVE_3 as PopUpToBuilder.() -> Unit) }
            else -> p0.launchSingleTop = true
        }
    }

    /**
     * Every kind reaches the same assignment, so any pop-up entry removes the target route itself
     * too.
     */
    private fun configurePopUpTo(p0: PopUpToBuilder) {
        when (kind) {
            1 -> p0.inclusive = true
            3 -> p0.inclusive = true
            else -> p0.inclusive = true
        }
    }

    /**
     * Kind 8 turns abc into 'abc' with a template; kind 9 hands the same quote, text, quote pieces
     * to ak.b_2.k instead.
     */
    private fun quoteLabel(p0: String): CharSequence = when (kind) {
        8 -> "'${p0}'"
        else -> ak.b_2.k("'", p0, "'")
    }

    private fun sortKeyOf(p0: Pair<*, *>): Comparable<*>? = when (kind) {
        14 -> {
            val g = ((p0).second as ApplicationBlockItem).text
            // Removes every space, then lowercases with the root locale, so "Cow 12" keys as
            // "cow12"; null text gives a null key.
            g?.replace(" ", "", false)?.lowercase(Locale.ROOT)
        }
        else -> {
            // Sorts by the leading run of digits; missing or non-numeric text sorts last.
            val raw: String? = ((p0).second as ApplicationBlockItem).text
            var g = raw
            (if (g != null) {
                val ss = g
                var end = ss.length
                // For "12abc" the scan stops at index 2 and keeps "12", giving 12; text starting
                // with a non-digit keeps an empty string, and a digit run too long for Int also
                // fails toIntOrNull.
                for (i in 0..<end) {
                    if (!Character.isDigit(ss[i])) {
                        end = i
                        break
                    }
                }
                if (end < ss.length) {
                    g = g.substring(0, end)
                }
                g.toIntOrNull()
            } else {
                null
            }) ?: Int.MAX_VALUE
        }
    }

    /**
     * Record-based keys read the first atDosePair entry and cast its record to DorneRa, so an
     * empty atDosePair throws; the animal ID fallback maps null or empty IDs to Int.MAX_VALUE and
     * sends other text through toInt, which throws on non-numeric text.
     */
    private fun extractValue(p0: AllTreatmentModel): Comparable<*>? = when (kind) {
        11 -> ((p0).atDosePair[0].first.record as DorneRa).diseaseCondition
        13 -> ((p0).atDosePair[0].first.record as DorneRa).diseaseCondition
        17 -> ((p0).atDosePair[0].first.record as DorneRa).diseaseCondition
        20 -> ((p0).atDosePair[0].first.record as DorneRa).diseaseCondition
        23 -> ((p0).atDosePair[0].first.record as DorneRa).diseaseCondition
        27 -> ((p0).atDosePair[0].first.record as DorneRa).diseaseCondition
        10 -> ((p0).atDosePair[0].first.record as DorneRa).mobName.toString()
        12 -> ((p0).atDosePair[0].first.record as DorneRa).mobName.toString()
        19 -> ((p0).atDosePair[0].first.record as DorneRa).mobName.toString()
        22 -> ((p0).atDosePair[0].first.record as DorneRa).mobName.toString()
        18 -> (p0).sortingLastDoseTime
        21 -> (p0).sortingLastDoseTime
        24 -> (p0).sortingLastDoseTime
        28 -> (p0).sortingLastDoseTime
        // Drops everything up to the first dash: "A-12-3" keys as "12-3", and an ID with no dash
        // keys as an empty string.
        16 -> ((p0).atDosePair[0].first.record as DorneRa).birthId.toString().split("-").let { if (it.isNotEmpty()) it.subList(1, it.size).joinToString("-") else null } ?: ""
        26 -> ((p0).atDosePair[0].first.record as DorneRa).birthId.toString().split("-").let { if (it.isNotEmpty()) it.subList(1, it.size).joinToString("-") else null } ?: ""
        else -> ((p0).atDosePair[0].first.record as DorneRa).animalId.let { if (it.isNullOrEmpty()) Int.MAX_VALUE else it.toInt() }
    }
}
