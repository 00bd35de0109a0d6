/*
 * Sets the b field of the given d0_2 options to true.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import i4.d0_2

object SingleTopNavigationLambda2 : (d0_2) -> Unit {
    override fun invoke(options: d0_2) {
        options.b = true
    }
}
