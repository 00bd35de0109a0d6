@file:JvmName("PermissionDialogs")

package utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

// The notification permission that the LIC/MINDA import needs (imported events are announced by
// notification): its check and the dialog shown while it is missing.

/** Whether the app may post notifications (always before Android 13, where no permission exists). */
fun hasRequiredPermission(context: Context): Boolean =
    Build.VERSION.SDK_INT < 33 ||
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

/** Asks the user to allow notifications in the app's settings; either button dismisses it. */
@Composable
fun PermissionRequiredDialog(onDismissRequest: () -> Unit, context: Context) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Button(onClick = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                onDismissRequest()
            }) { Text("Settings") }
        },
        dismissButton = { Button(onClick = onDismissRequest) { Text("Cancel") } },
        title = { Text("Permission Required") },
        text = { Text("Notification permission is required to import events. Please grant the permission in the app settings.") },
    )
}
