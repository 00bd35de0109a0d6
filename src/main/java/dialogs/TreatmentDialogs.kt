@file:JvmName("TreatmentDialogs")

package dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// The add-cow screen's dialogs (DorneRaScreen.kt; LeaveScreenDialog also OSAM's add-another screen),
// in their plainest working form: each is dismissed with onDismissRequest and confirmed with onConfirm
// (whatever these return is not used).

/** Confirms the animal id shown (the id entered, or the cow to remove). */
@Composable
fun AnimalIdConfirmDialog(animalId: String, onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { Button(onClick = onConfirm) { Text("Confirm") } },
        dismissButton = { Button(onClick = onDismissRequest) { Text("Cancel") } },
        title = { Text(animalId) },
        text = { Text("Please confirm the animal ID.") },
    )
}

/** The animal entered is already on the treatment. */
@Composable
fun ContinueAlertDialog(onDismissRequest: () -> Any?, onConfirm: () -> Any?) {
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = { Button(onClick = { onConfirm() }) { Text("Continue") } },
        title = { Text("Animal already added") },
        text = { Text("This animal has already been added to the treatment.") },
    )
}

/** Leaving the screen drops what was entered on it. */
@Composable
fun LeaveScreenDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { Button(onClick = onConfirm) { Text("Leave") } },
        dismissButton = { Button(onClick = onDismissRequest) { Text("Stay") } },
        title = { Text("Leave this screen?") },
        text = { Text("What you entered on this screen will not be saved.") },
    )
}
