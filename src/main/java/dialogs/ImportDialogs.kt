@file:JvmName("ImportDialogs")

package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// The dialogs of the LIC/MINDA import settings (app.dairy.support2.MindaImportScreen).

/** The import settings need the internet: confirming leaves the screen (onConfirm). */
@Composable
fun NoInternetDialog(onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = { Button(onClick = onConfirm) { Text("OK") } },
        title = { Text("No Internet Connection") },
        text = { Text("Internet connection required. Please connect and try again.") },
    )
}

/** The import settings were saved: confirming leaves the screen. */
@Composable
fun ImportStatusDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { Button(onClick = onConfirm) { Text("OK") } },
        title = { Text("LIC Import Settings") },
        text = { Text("Your import settings have been saved.") },
    )
}
