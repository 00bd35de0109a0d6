package com.application.dairy.diary.login.presentation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The On Farm install dialog's content (OnFarmDialog): a link to the app's store listing, which
 * closes the dialog before it opens the store, and a button that only closes it.
 */
@Composable
fun OnFarmInstallContent(onDismissRequest: () -> Unit, context: Context) {
    Column {
        Text("The On Farm app is not installed on this device.")
        Button(onClick = PlayStoreLauncher(onDismissRequest, context, 0)) { Text("Install") }
        Button(onClick = onDismissRequest) { Text("Cancel") }
    }
}
