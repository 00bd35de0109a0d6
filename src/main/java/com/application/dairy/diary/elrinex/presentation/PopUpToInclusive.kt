/*
 * PopUpToBuilder block that sets a to true; NavigateWithPopUp passes it with the ReportsTab route.
 */
package com.application.dairy.diary.elrinex.presentation

val PopUpToInclusive: androidx.navigation.PopUpToBuilder.() -> Unit = {
    a = true
}
