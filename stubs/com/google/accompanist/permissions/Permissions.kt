// Stand-in for com.google.accompanist.permissions (Accompanist permissions): PermissionStatus,
// MutablePermissionState and PermissionLifecycleCheckerEffect. The status is read from the system
// (checkSelfPermission and the activity's rationale flag) into a state, refreshed when asked and each
// time the screen resumes; a request goes through the launcher the screen hands the state. The shrunk
// name is com.google.accompanist.permissions.a_2.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

sealed interface PermissionStatus {
    object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

/** A permission's state; made by MutablePermissionState(permission, context, activity). */
interface MutablePermissionState {
    val permission: String

    /** The status as last read. */
    val status: PermissionStatus

    /** Where a permission request goes; set while the screen that asks is shown. */
    var launcher: ActivityResultLauncher<String>?

    /** Reads the status from the system again. */
    fun refreshPermissionStatus()

    /** Asks the person for the permission through the launcher. */
    fun launchPermissionRequest()
}

fun MutablePermissionState(permission: String, context: Context, activity: Activity): MutablePermissionState =
    a_2(permission, context, activity)

/** Reads the status again each time the screen's lifecycle reaches lifecycleEvent. */
fun PermissionLifecycleCheckerEffect(
    permissionState: MutablePermissionState,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, permissionState) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == lifecycleEvent && permissionState.status != PermissionStatus.Granted) {
                permissionState.refreshPermissionStatus()
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}
