package com.application.dairy.diary.utils

/** Reading helpers for values the treatment screens keep as text. */
object CommonUsed {
    /** The number a dose amount starts with ("2.5 ml" gives 2.5); null when there is none. */
    @JvmStatic
    fun parseDose(dose: String?): Double? =
        dose?.trim()?.let { Regex("^[0-9]+(\\.[0-9]+)?").find(it)?.value }?.toDoubleOrNull()
}
