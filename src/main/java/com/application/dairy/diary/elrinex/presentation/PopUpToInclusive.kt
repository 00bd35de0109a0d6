package com.application.dairy.diary.elrinex.presentation

/**
 * NavigateWithPopUp passes this block with the reports tab route.
 */
val PopUpToInclusive: i4.p0_2.() -> Unit = {
    a = true
}
