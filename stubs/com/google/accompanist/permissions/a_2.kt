// Stand-in for com.google.accompanist.permissions.MutablePermissionState (Accompanist permissions) under
// its shrunk name a_2: d is the status state (read from checkSelfPermission and the activity's
// rationale flag), a() the status the system gives now.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class a_2(
    override val permission: String,
    private val context: Context,
    private val activity: Activity,
) : MutablePermissionState {
    /** The status as last read (a state, so a change runs the content again). */
    @JvmField
    val d: MutableState<PermissionStatus> = mutableStateOf(a())

    override val status: PermissionStatus get() = d.value

    override var launcher: ActivityResultLauncher<String>? = null

    /** The status the system gives now. */
    fun a(): PermissionStatus =
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(activity.shouldShowRequestPermissionRationale(permission))
        }

    override fun refreshPermissionStatus() {
        d.value = a()
    }

    override fun launchPermissionRequest() {
        launcher?.launch(permission) ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }
}
