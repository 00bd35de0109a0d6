/*
 * Composable body that seeds the hour, minute and AM/PM states from the current clock time. It
 * then builds a box through the composer and places timePicker inside it with a 0.8f modifier. The
 * three time states go to timePicker directly. The navigator and label go through
 * TimePickerAction. Every state, plus the navigator, goes through w.u1_2. Whenever the else branch
 * runs, the time states are overwritten, so any earlier values in them are replaced.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import java.util.Calendar

class TimePickerContent(
    private val hourState: k0.a1_2<Int>,
    private val minuteState: k0.a1_2<Int>,
    private val amPmState: k0.a1_2<String>,
    private val labelState: k0.a1_2<String?>,
    private val pageState: k0.a1_2<Int?>,
    private val dialogVisible: k0.a1_2<Boolean>,
    private val selectedTime: k0.a1_2<String?>,
    private val errorState: k0.a1_2<Boolean>,
    private val navigator: AddAnotherVat
) : Function2<k0.i_2, Int, Unit> {
    override fun invoke(
        color: k0.i_2,
        i: Int
    ) {
        // When i and 0xb equals 2 and D() returns true, only X() is called, and none of the states
        // or layout below are touched.
        if ((i and 0xb) == 2 && (color as k0.w_2).D()) {
            (color as k0.w_2).X()
        } else {
            // Field 11 is the hour of day, folded to 0 to 11; for example, 15 gives 3 and 12 gives
            // 0. The AM/PM state set below records which half of the day it is.
            this.hourState.value = if (Calendar.getInstance().get(11) < 12) Calendar.getInstance().get(11) else Calendar.getInstance().get(11) - 12
            // Field 12 is the minute; for example, 37 falls in 30..44 and stores 30.
            val get = Calendar.getInstance().get(12)
            // Round the current minute down to a quarter hour
            this.minuteState.value = if (get in 0..14) 0 else if (get in 15..29) 15 else if (get in 30..44) 30 else 45
            this.amPmState.value = if (Calendar.getInstance().get(11) < 12) "AM" else "PM"
            val companion = v0.i_2.d
            val boxModifier = z.a1_2.g(companion, 1.0f)
            val composer = color as k0.w_2
            // Box layout holding the picker
            composer.d0(733328855)
            val measurePolicy = z.t_2.c(wh.a_2.w, false, composer)
            composer.d0(-1323940314)
            val density = composer.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
            val layoutDirection = composer.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
            val viewConfiguration = composer.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
            val constructor = p1.g_2.b
            val skippableUpdate = androidx.compose.ui.layout.a_2.k(boxModifier)
            // If the composer's a is not a k0.c_2, P() is called and a NullPointerException is
            // thrown before any node calls.
            if (composer.a !is k0.c_2) {
                com.bumptech.glide.e_2.P()
                throw NullPointerException()
            }
            composer.g0()
            if (composer.L) {
                composer.l(constructor)
            } else {
                composer.s0()
            }
            composer.x = false
            com.bumptech.glide.e_2.e0(composer, measurePolicy, p1.g_2.e)
            com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
            com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
            u.i_2.q(0, skippableUpdate, u.i_2.k(composer, viewConfiguration, p1.g_2.g, composer), composer, 2058660585)
            // The picker takes 0.8f where the outer box took 1.0f, and is joined through n with
            // alignment A.
            val pickerModifier = z.a1_2.g(companion, 0.8f)
            val alignment = wh.a_2.A
            val alignedModifier = pickerModifier.n(z.n_2(alignment, false))
            // TimePickerAction is built with index 0, and 438 and 0 are passed as the trailing
            // ints.
            timePicker(
                hourState,
                minuteState,
                amPmState,
                TimePickerAction(navigator, labelState, 0),
                w.u1_2(pageState, dialogVisible, selectedTime, amPmState, hourState, minuteState, errorState, labelState, navigator),
                alignedModifier,
                composer,
                438,
                0
            )
            u.i_2.u(composer, false, true, false, false)
        }
    }
}
