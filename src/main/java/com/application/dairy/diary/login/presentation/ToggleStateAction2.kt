package com.application.dairy.diary.login.presentation

import k0.a1_2

class ToggleStateAction2(
    private val showDialog: a1_2<Boolean>,
    private val variant: Int
) : Function0<Unit> {
    // Variants 1, 2, 10 and 11 toggle the flag, 6 and 7 set it, all others clear it.
    override fun invoke() {
        when (variant) {
            1, 2, 10, 11 -> {
                // Reads then writes, so two calls in a row restore the starting value.
                showDialog.value = !showDialog.value
            }

            6, 7 -> {
                showDialog.value = true
            }

            else -> {
                // Covers 0, 3, 4, 5, 8, 9, negatives and anything above 11.
                showDialog.value = false
            }
        }
    }
}
