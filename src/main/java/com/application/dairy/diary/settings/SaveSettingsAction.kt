package com.application.dairy.diary.settings

import app.settings.b_2
import k0.a1_2
import app.sync4.z4_2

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
        // Each flag is stored as the string "true" or "false", not as a Boolean.
        if (turnOnGlowAmbient) {
            gameController.k.value = "true"
        } else {
            gameController.k.value = "false"
        }
        val triedCastVALight: Boolean = soundState.value
        if (triedCastVALight) {
            gameController.l.value = "true"
        } else {
            gameController.l.value = "false"
        }
        val tryCastVA: Boolean = vibrateState.value
        if (tryCastVA) {
            gameController.m.value = "true"
        } else {
            gameController.m.value = "false"
        }
        val settings: b_2? = valueState.value
        val newAuditInfo = label
        // With no settings yet, new ones are built from the three flags; otherwise the existing
        // settings are copied with the flags replaced.
        if (settings == null) {
            val newSettings = b_2(
                null,
                null,
                null,
                null,
                null,
                gameController.k.value,
                gameController.l.value,
                gameController.m.value,
                null,
                799,
            )
            // A null label is passed on as the string "null" through toString().
            gameController.L0(newSettings, newAuditInfo.toString(), null, null)
        } else {
            val settings2: b_2 = valueState.value!!
            val updatedSettings = b_2.c(
                settings2, null, null, null, null, gameController.k.value, gameController.l.value, gameController.m.value,
                null,
                799,
            )
            gameController.L0(updatedSettings, newAuditInfo.toString(), null, null)
        }
        // Navigation back happens only after L0 has been called in either branch.
        navController.m()
    }
}
