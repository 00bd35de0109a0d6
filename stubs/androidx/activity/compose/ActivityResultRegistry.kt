// Stand-in for androidx.activity.compose.rememberLauncherForActivityResult (activity-compose): a
// launcher registered with the activity-result registry of the activity the screen is shown on; its
// results go to the latest onResult, and it is unregistered when it leaves the composition.
@file:JvmName("ActivityResultRegistryKt")

package androidx.activity.compose

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import java.util.UUID

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ActivityResultLauncher<I> {
    val currentOnResult = rememberUpdatedState(onResult)
    val owner = ComposerImpl.current()?.getComposition()?.getHost() as? ActivityResultRegistryOwner
        ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    val registry = owner.activityResultRegistry
    val key = remember { UUID.randomUUID().toString() }
    val launcher = remember(registry, contract) {
        registry.register(key, contract, ActivityResultCallback<O> { result -> currentOnResult.value(result) })
    }
    DisposableEffect(launcher) {
        onDispose { launcher.unregister() }
    }
    return launcher
}
