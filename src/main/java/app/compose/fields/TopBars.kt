@file:JvmName("TopBars")

package app.compose.fields

import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

// The app's top bar (kotlinx.coroutines.c0_2.b and d in the compiled code): a back control with its
// label, the screen's title, and an action text on the other side.

/**
 * The top bar: when showBack, a back control labelled backText ("Back" when none) that goes back
 * one screen, or closes the activity when finishOnBack (a screen the activity was opened on alone);
 * the title; and, when actionText is given, an action control (enabled by actionEnabled) that runs
 * onAction, or goes back as the back control does.
 */
fun topBar(
    modifier: Modifier?,
    showBack: Boolean,
    backText: String?,
    title: String?,
    actionText: String?,
    navController: NavController,
    actionEnabled: Boolean,
    finishOnBack: Boolean,
    onAction: (() -> Unit)?,
) {
    val back: () -> Unit = {
        if (finishOnBack) {
            (navController.context as? Activity)?.finish()
        } else {
            navController.popBackStack()
        }
    }
    Row(modifier ?: Modifier) {
        if (showBack) {
            Button(onClick = back) { Text(backText ?: "Back") }
        }
        Text(title ?: "")
        if (actionText != null) {
            Button(onClick = onAction ?: back, enabled = actionEnabled) { Text(actionText) }
        }
    }
}
