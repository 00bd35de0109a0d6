/*
 * Options block with the same effect as PopUpNavigationOptions: it sets b on the given d0_2 to
 * true.
 */
package com.application.dairy.diary.login.presentation

import i4.d0_2

object PopUpNavigationOptionsAlt : (d0_2) -> Unit {
    override operator fun invoke(navOptions: d0_2) {
        navOptions.b = true
    }
}
