/*
 * Runs on save: the three boolean states become "true"/"false" strings on the view model, and
 * settings are then built from those strings. The flags must be written first, because the
 * settings object reads them back from the view model rather than from the states.
 */
package com.application.dairy.diary.settings

import app.settings.UserSettings as b_2
import k0.a1_2
import app.sync4.MainViewModel as z4_2

/**
 * Writes the three flags to the view model as "true"/"false", saves the settings and navigates back.
 */
class SaveSettingsAction(
    val enabledState: a1_2<Boolean>,
    val viewModel: z4_2,
    val soundState: a1_2<Boolean>,
    val vibrateState: a1_2<Boolean>,
    val valueState: a1_2<b_2?>,
    val label: String?,
    val navController: i4.z_2,
) : () -> Unit {
    override fun invoke() {
        val turnOnGlowAmbient: Boolean = enabledState.value
        val gameController: z4_2 = viewModel
        // Example: the states true, false and true give monthlyHygieneCheck "true", giveDose
        // "false" and overdueAnimalsToReturn "true".
        if (turnOnGlowAmbient) {
            gameController.monthlyHygieneCheck.value = "true"
        } else {
            gameController.monthlyHygieneCheck.value = "false"
        }
        val triedCastVALight: Boolean = soundState.value
        if (triedCastVALight) {
            gameController.giveDose.value = "true"
        } else {
            gameController.giveDose.value = "false"
        }
        val tryCastVA: Boolean = vibrateState.value
        if (tryCastVA) {
            gameController.overdueAnimalsToReturn.value = "true"
        } else {
            gameController.overdueAnimalsToReturn.value = "false"
        }
        val settings: b_2? = valueState.value
        val newAuditInfo = label
        // When no settings are stored yet, a new object is built with nulls except for the three
        // flags, and 799 is the final argument.
        if (settings == null) {
            val newSettings = b_2(
                null,
                null,
                null,
                null,
                null,
                gameController.monthlyHygieneCheck.value,
                gameController.giveDose.value,
                gameController.overdueAnimalsToReturn.value,
                null,
                799,
            )
            // label is nullable, and toString() turns null into the text "null", so in that case
            // that string is what gets passed.
            gameController.saveNotificationSettings(newSettings, newAuditInfo.toString())
        } else {
            val settings2: b_2 = valueState.value!!
            // When settings exist, the new object is built through b_2.copy from settings2 with
            // the three current flags and 799.
            val updatedSettings = b_2.copy(
                settings2, null, null, null, null, gameController.monthlyHygieneCheck.value, gameController.giveDose.value, gameController.overdueAnimalsToReturn.value,
                null,
                799,
            )
            gameController.saveNotificationSettings(updatedSettings, newAuditInfo.toString())
        }
        // Navigation back happens only after the save has been started in either branch.
        navController.m()
    }
}
