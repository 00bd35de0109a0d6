/*
 * Writes one-argument selection results into three shared MutableState holders, chosen by type.
 * Type 0 stores a number unchanged in prevState when isMppbCowsSelected holds TimeUnit2.Hour, and
 * otherwise stores it times 5 in second. Any other type sets isMppbCowsSelected to true and copies
 * a Boolean into prevState and then into second.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.runtime.MutableState

class SelectionChangeLambda(
    val prevState: MutableState<Any?>,
    val second: MutableState<Any?>,
    val isMppbCowsSelected: MutableState<Any?>,
    val type: Int,
) : oq.c_2 {
    override fun invoke(p1: Any?) {

        when (type) {

            0 -> {
                val newHours = (p1 as Number).toInt()
                val targetHours = if (isMppbCowsSelected.value == TimeUnit2.Hour)
                    prevState
                else
                    second

                if (isMppbCowsSelected.value == TimeUnit2.Hour) {
                    targetHours.value = newHours
                } else {
                    // For example, 3 with a unit other than Hour stores 15 in second.
                    targetHours.value = newHours * 5
                }
            }
            else -> {
                val button = p1 as Boolean
                val two = second
                val three = isMppbCowsSelected
                three.value = true
                try {
                    three.value = true
                    prevState.value = button
                    two.value = prevState.value
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

    }
}
