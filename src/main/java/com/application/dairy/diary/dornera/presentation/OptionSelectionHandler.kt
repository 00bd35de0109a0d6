/*
 * Handles a pick from a list of string options by writing to two shared state holders, with the
 * rule chosen by the index fixed at construction. Depending on that index it stores the picked
 * entry, an empty string or true in selectedFarmType, and sets, toggles or clears farmTypes. The
 * secondary constructor takes the list and the second holder in swapped order but builds the same
 * handler.
 */
package com.application.dairy.diary.dornera.presentation

import k0.a1_2

internal class OptionSelectionHandler(private val selectedFarmType: a1_2<Any?>, private val farmTypes: a1_2<Any?>, private val showProgress: List<Any?>, private val index: Int):
    Function1<Int, Unit> {

    constructor(selectedFarmType: a1_2<Any?>, showProgress: List<Any?>, farmTypes: a1_2<Any?>, index: Int) :
        this(selectedFarmType, farmTypes, showProgress, index)

    // this.index selects the behaviour, the parameter is the chosen list position
    override fun invoke(index: Int) {
        when (this.index) {

            0 -> {
                // Keeps only entries whose integer value is a multiple of 12, so "24" is stored
                // while "18" or a negative position store ""; an entry that is not a number makes
                // toInt throw.
                if (index >= 0 && (showProgress[index] as String).toInt() % 12 == 0) {
                    selectedFarmType.value = showProgress[index]
                } else {
                    selectedFarmType.value = ""
                }
                farmTypes.value = true

            }
            1 -> {
                // Multiples of 16 pass except 48, so "32" is stored while "48" and "20" store "".
                if (index >= 0 && (showProgress[index] as String).toInt() % 16 == 0 && (showProgress[index] as String).toInt() != 48) {
                    selectedFarmType.value = showProgress[index]
                } else {
                    selectedFarmType.value = ""
                }
                // Flips the flag on every call, which requires farmTypes to already hold a
                // Boolean.
                farmTypes.value = !(farmTypes.value as Boolean)
            }
            2 -> {
                selectedFarmType.value = ""
                farmTypes.value = showProgress[index]
            }
            3 -> {
                if (index >= 0) {
                    selectedFarmType.value = showProgress[index]
                }
                // A negative position keeps the previous selection, and a selection of "Dried Off"
                // or "Sold" then clears farmTypes.
                if (selectedFarmType.value == "Dried Off" || selectedFarmType.value == "Sold") {
                    farmTypes.value = ""
                }
            }
            4 -> {
                selectedFarmType.value = showProgress[index]
                farmTypes.value = true
            }
            5 -> {
                selectedFarmType.value = showProgress[index]
                farmTypes.value = true
            }
            6 -> {
                selectedFarmType.value = true
                farmTypes.value = showProgress[index]
            }
            else -> {
                if (index >= 0) {
                    selectedFarmType.value = showProgress[index]
                }
                // Same rule as case 3, except "Recovered" also clears farmTypes.
                if (selectedFarmType.value == "Dried Off" || selectedFarmType.value == "Sold" || selectedFarmType.value == "Recovered") {
                    farmTypes.value = ""
                }
            }
        }
    }
}
