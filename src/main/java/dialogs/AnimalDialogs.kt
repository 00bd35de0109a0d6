@file:JvmName("AnimalDialogs")

package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// The dialogs of the OSAM add-animal screen (OsamAddAnotherScreen).

/** The animal [animal] is already on the record: confirming goes on (onConfirm), dismissing stays. */
@Composable
fun ConfirmAnimalDialog(animal: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onConfirm) { Text("OK") } },
        dismissButton = { Button(onClick = onDismiss) { Text("Cancel") } },
        title = { Text("Duplicate Animal") },
        text = { Text("You've already added this animal ($animal).") },
    )
}

/** Leaving the screen drops what was entered: confirming leaves (onConfirm), dismissing stays. */
@Composable
fun LeaveScreenDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onClick = onConfirm) { Text("Leave") } },
        dismissButton = { Button(onClick = onDismiss) { Text("Stay") } },
        title = { Text("Leave this page?") },
        text = { Text("What you entered will not be saved.") },
    )
}
