package app.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** Asks title's question (text) before an action: dismissed with onDismissRequest, confirmed with onConfirm. */
@Composable
fun ConfirmationDialog(title: String, text: String, onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { Button(onClick = onConfirm) { Text("Remove") } },
        dismissButton = { Button(onClick = onDismissRequest) { Text("Cancel") } },
        title = { Text(title) },
        text = { Text(text) },
    )
}
