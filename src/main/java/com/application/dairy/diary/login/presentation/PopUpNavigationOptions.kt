/*
 * Options block that sets field b of the given d0_2 to true and changes nothing else.
 */
package com.application.dairy.diary.login.presentation

import i4.d0_2

object PopUpNavigationOptions : (d0_2) -> Unit {
    override operator fun invoke(navOptions: d0_2) {
        navOptions.b = true
    }
}
