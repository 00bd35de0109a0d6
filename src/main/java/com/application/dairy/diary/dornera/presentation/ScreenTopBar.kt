package com.application.dairy.diary.dornera.presentation

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

/**
 * The app's screen header with a back label, a title and an action label (kotlinx.coroutines.c0_2.d
 * and e: the add- and edit-treatment forms, the product type list). The back label goes back one
 * screen, or closes the activity when the screen was the one the activity was opened on
 * (finishOnBack) or when there is no screen to go back to. The action label (when given) runs onAction,
 * or else closes the activity (the form's Cancel). The edit form passes editing = true; the header
 * looks and acts the same for both.
 */
@Composable
fun ScreenTopBar(
    modifier: Modifier?,
    showBack: Boolean,
    backText: String?,
    title: String,
    actionText: String?,
    navController: NavController,
    editing: Boolean,
    finishOnBack: Boolean,
    screenName: String?,
    onAction: (() -> Unit)?,
) {
    val activity = LocalContext.current as? Activity
    Row(modifier = modifier ?: Modifier) {
        if (showBack && backText != null) {
            Text(backText, modifier = Modifier.clickable {
                if (finishOnBack || !navController.popBackStack()) {
                    activity?.finish()
                }
            })
        }
        Text(title)
        if (actionText != null) {
            Text(actionText, modifier = Modifier.clickable {
                if (onAction != null) onAction() else activity?.finish()
            })
        }
    }
}
