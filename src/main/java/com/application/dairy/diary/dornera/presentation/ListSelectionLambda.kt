/*
 * Index-to-value callback: invoke forwards the chosen index to select, which reads items[index]
 * and writes one value into selectedValue. kind decides whether the item is stored as it is,
 * relabelled, or replaced by "".
 */
package com.application.dairy.diary.dornera.presentation

import kotlin.jvm.internal.Lambda

class ListSelectionLambda(
    val kind: Int,
    val selectedValue: k0.a1_2<Any?>,
    val items: List<Any?>,
) : Lambda<Unit>(1), Function1<Int, Unit> {
    fun select(index: Int) {
        when (kind) {
            0 -> {
                selectedValue.value = items[index]
            }
            1 -> {
                selectedValue.value = items[index]
            }
            2 -> {
                // An item equal to "tube" becomes "Tube(s)"; any other item must be a String or
                // the cast throws.
                val value = if (items[index] == "tube") {
                    "Tube(s)"
                } else {
                    items[index] as String
                }
                selectedValue.value = value
            }
            3 -> {
                // A negative index gives "" without reading items; kinds 0, 1, 2 and unlisted
                // kinds would throw IndexOutOfBoundsException on it.
                val value = if (index >= 0) {
                    items[index] as String
                } else {
                    ""
                }
                selectedValue.value = value
            }
            4 -> {
                // Because && short-circuits, items[-1] is never read. "24" is kept, "30" gives "",
                // and a non-numeric item throws NumberFormatException.
                val value = if (index >= 0 && (items[index] as String).toInt() % 12 == 0) {
                    items[index] as String
                } else {
                    ""
                }
                selectedValue.value = value
            }
            5 -> {
                // Only multiples of 16 other than 48 pass: "32" is kept, while "48" and "20" give
                // "".
                val value = if (index >= 0 && (items[index] as String).toInt() % 16 == 0 && (items[index] as String).toInt() != 48) {
                    items[index] as String
                } else {
                    ""
                }
                selectedValue.value = value
            }
            else -> {
                selectedValue.value = items[index]
            }
        }
    }

    override fun invoke(index: Int): Unit {
        select(index)
    }
}
