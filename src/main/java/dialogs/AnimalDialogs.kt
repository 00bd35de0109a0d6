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
