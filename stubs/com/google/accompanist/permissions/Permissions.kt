// Stand-in for com.google.accompanist.permissions (Accompanist permissions): PermissionStatus,
// MutablePermissionState and PermissionLifecycleCheckerEffect. The status is read from the system
// (checkSelfPermission and the activity's rationale flag) into a state, refreshed when asked and each
// time the screen resumes; a request goes through the launcher the screen hands the state. The shrunk
// name is com.google.accompanist.permissions.a_2.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

sealed interface PermissionStatus {
    object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

/** A permission's state; made by MutablePermissionState(permission, context, activity). */
open class MutablePermissionState protected constructor(
    val permission: String,
    private val context: Context,
    private val activity: Activity,
) {
    /** The status as last read (a state, so a change runs the content again). */
    @JvmField
    val d: MutableState<PermissionStatus> = mutableStateOf(a())

    val status: PermissionStatus get() = d.value

    /** Where a permission request goes; set while the screen that asks is shown. */
    var launcher: ActivityResultLauncher<String>? = null

    /** The status the system gives now. */
    fun a(): PermissionStatus =
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(activity.shouldShowRequestPermissionRationale(permission))
        }

    fun refreshPermissionStatus() {
        d.value = a()
    }

    fun launchPermissionRequest() {
        launcher?.launch(permission)
            ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }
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
