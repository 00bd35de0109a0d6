/*
 * A reusable d0_2 options block that leaves the options untouched.
 */
package com.application.dairy.diary.dornera.presentation

import i4.d0_2

internal object NavigateOptionsSetter: Function1<d0_2, Unit> {
    override fun invoke(navigateOptions: d0_2) { }
}
