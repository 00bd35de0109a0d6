@file:JvmName("Headers")

package app.compose.fields

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.navigation.NavController

// The app's screen header (kotlinx.coroutines.c0_2.g in the compiled code): the screen's title and
// its action (Cancel on the custom product forms).

/**
 * The action text, when given, is a button that leaves the screen (back on the navigation stack)
 * while actionEnabled; then the title.
 */
fun screenHeader(title: String, actionText: String?, navController: NavController?, actionEnabled: Boolean) {
    Row {
        if (actionText != null) {
            Button(onClick = { navController?.popBackStack() }, enabled = actionEnabled) { Text(actionText) }
        }
        Text(title)
    }
}
