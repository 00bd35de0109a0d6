package app.dialogs

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** The app's alert dialog in the compiled form the screens call it (composer, flags and defaults are the call's). */
object AlertDialogs {
    /**
     * An alert: its title and message, a confirm button when [confirmText] is given, and the button
     * [dismissText] that closes it ([onDismiss], as a tap outside does). [elevation] is the dialog's.
     */
    @JvmStatic
    fun alertDialog(
        title: String, message: String, confirmText: String?, onConfirm: (() -> Unit)?, dismissText: String,
        elevation: Float, onDismiss: () -> Unit, composer: Composer?, changed: Int, defaults: Int,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { if (confirmText != null) Button(onClick = { onConfirm?.invoke() }) { Text(confirmText) } },
            dismissButton = { Button(onClick = onDismiss) { Text(dismissText) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
