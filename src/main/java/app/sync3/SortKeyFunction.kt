/*
 * Turns one list element into a comparable sort key, with kind choosing both how the input is cast
 * and which part becomes the key. Kinds 0–13 read the first dose pair of an AllTreatmentModel,
 * 14–22 split a hyphenated String, 23 quotes a String, and every other kind splits the first
 * String of a Pair. The companion holds one shared instance for each kind from 0 to 29 plus named
 * aliases. Since the class is a (Any) -> Comparable<*>? it can be passed wherever such a key
 * selector is expected.
 */
package app.sync3

import app.syvano.DorneRa
import app.parsing.RecordPair

/**
 * kind fixes both the expected input type and the key. Kinds 0–13 take MelvomexApplication,
 * 14–23 a String, and 24 and above a cq.g_2 whose d is a String. Any other input throws
 * ClassCastException.
 */
internal class SortKeyFunction(
    private val kind: Int,
) : (Any) -> Comparable<*>? {

    companion object {
        val SORT_KEY_0 = SortKeyFunction(kind = 0)

        val SORT_KEY_1 = SortKeyFunction(kind = 1)

        val SORT_KEY_2 = SortKeyFunction(kind = 2)

        val SORT_KEY_3 = SortKeyFunction(kind = 3)

        val SORT_KEY_4 = SortKeyFunction(kind = 4)

        val SORT_KEY_5 = SortKeyFunction(kind = 5)

        val SORT_KEY_6 = SortKeyFunction(kind = 6)

        val SORT_KEY_7 = SortKeyFunction(kind = 7)

        val SORT_KEY_8 = SortKeyFunction(kind = 8)

        val SORT_KEY_9 = SortKeyFunction(kind = 9)

        val SORT_KEY_10 = SortKeyFunction(kind = 10)

        val SORT_KEY_11 = SortKeyFunction(kind = 11)

        val SORT_KEY_12 = SortKeyFunction(kind = 12)

        val SORT_KEY_13 = SortKeyFunction(kind = 13)

        val SORT_KEY_14 = SortKeyFunction(kind = 14)

        val SORT_KEY_15 = SortKeyFunction(kind = 15)

        val SORT_KEY_16 = SortKeyFunction(kind = 16)

        val SORT_KEY_17 = SortKeyFunction(kind = 17)

        val SORT_KEY_18 = SortKeyFunction(kind = 18)

        val SORT_KEY_19 = SortKeyFunction(kind = 19)

        val SORT_KEY_20 = SortKeyFunction(kind = 20)

        val SORT_KEY_21 = SortKeyFunction(kind = 21)

        val SORT_KEY_22 = SortKeyFunction(kind = 22)

        val SORT_KEY_23 = SortKeyFunction(kind = 23)

        val SORT_KEY_24 = SortKeyFunction(kind = 24)

        val SORT_KEY_25 = SortKeyFunction(kind = 25)

        val SORT_KEY_26 = SortKeyFunction(kind = 26)

        val SORT_KEY_27 = SortKeyFunction(kind = 27)

        val SORT_KEY_28 = SortKeyFunction(kind = 28)

        val SORT_KEY_29 = SortKeyFunction(kind = 29)

        // The names GetDataFromLocalDB sorts birth ids with: "ab-3-12" by its text, then the two
        // numbers; the current and overdue lists hold (birth id, ...) pairs.
        val sickBirthPrimary = SORT_KEY_14
        val sickBirthSecondary = SORT_KEY_15
        val sickBirthTertiary = SORT_KEY_16
        val currentBirthPrimary = SORT_KEY_24
        val currentBirthSecondary = SORT_KEY_25
        val currentBirthTertiary = SORT_KEY_26
        val overdueBirthPrimary = SORT_KEY_27
        val overdueBirthSecondary = SORT_KEY_28
        val overdueBirthTertiary = SORT_KEY_29
    }

    /**
     * An input of the wrong type for the kind throws ClassCastException.
     */
    override fun invoke(input: Any): Comparable<*>? {
        return when (kind) {
            in 0..13 -> getSortKey(input as AllTreatmentModel)
            in 14..22 -> parseVersionItem(input as String)

            // For example "abc" becomes "'abc'".
            23 -> "\'" + (input as String) + "\'"

            else -> selectSortPart(input as Pair<*, *>)
        }
    }

    /**
     * Every kind reads atDosePair[0], so an empty dose list throws IndexOutOfBoundsException;
     * kinds 0 and 4 produce the same key.
     */
    fun getSortKey(entry: AllTreatmentModel): Comparable<*>? {
        return when (kind) {
            0 -> xq.n_2.B1(
                5,
                ((entry.atDosePair[0].first as RecordPair)
                    .value as DorneRa)
                    .birthId
                    .toString(),
            )

            1, 5, 10, 13 -> ((
                    entry.atDosePair[0].first as RecordPair
                    ).value as DorneRa)
                .electronicId

            4 -> xq.n_2.B1(
                5,
                ((entry.atDosePair[0].first as RecordPair)
                    .value as DorneRa)
                    .birthId
                    .toString(),
            )

            // Kinds 3 and 7 compare animalId numerically; a null or empty id becomes Int.MAX_VALUE
            // so it sorts last when ascending, and a non-numeric id throws NumberFormatException.
            3, 7 -> {
                val sortValue = ((
                        entry.atDosePair[0].first as RecordPair
                        ).value as DorneRa).animalId.let {
                    if (!it.isNullOrEmpty()) {
                        it.toInt()
                    } else {
                        Int.MAX_VALUE
                    }
                }

                sortValue
            }

            9, 12 -> ((entry.atDosePair[0].first as RecordPair)
                .value as DorneRa)
                .name
                .toString()

            else -> (entry.sortingLastDoseTime)
        }
    }

    /**
     * For "ab-3-12", kinds 14, 17 and 20 give "ab", 15, 18 and 21 give 3, and 16, 19 and 22 give
     * 12. The numbers are parsed so "ab-10-1" sorts after "ab-3-1". Fewer than three parts throws
     * IndexOutOfBoundsException.
     */
    fun parseVersionItem(s: String): Comparable<*> {
        return when (kind) {
            15 -> s.split("-")[1].toInt()
            16 -> s.split("-")[2].toInt()
            17 -> s.split("-")[0]
            18 -> s.split("-")[1].toInt()
            19 -> s.split("-")[2].toInt()
            20 -> s.split("-")[0]
            21 -> s.split("-")[1].toInt()
            22 -> s.split("-")[2].toInt()
            else -> s.split("-")[0]
        }
    }

    /**
     * Splits pair.first the same way: 24 and 27 give the text part, 25 and 28 the second number,
     * and any other kind the third number.
     */
    fun selectSortPart(pair: Pair<*, *>): Comparable<*> {
        return when (kind) {
            24 -> ((pair.first as String).split("-")[0])
            25 -> ((pair.first as String).split("-")[1].toInt())
            26 -> ((pair.first as String).split("-")[2].toInt())
            27 -> ((pair.first as String).split("-")[0])
            28 -> ((pair.first as String).split("-")[1].toInt())
            else -> ((pair.first as String).split("-")[2].toInt())
        }
    }
}
