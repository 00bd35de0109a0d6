package app.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Asks before the treatment of animalId is removed (the edit-treatment screen's delete): dismissed
 * with onDismissRequest, confirmed with onConfirm.
 */
@Composable
fun DeleteTreatmentDialog(animalId: String, onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { Button(onClick = onConfirm) { Text("Remove") } },
        dismissButton = { Button(onClick = onDismissRequest) { Text("Cancel") } },
        title = { Text(animalId) },
        text = { Text("Remove this treatment?") },
    )
}
