// Stand-in for the effects of androidx.compose.runtime (Compose runtime, facade EffectsKt): SideEffect,
// DisposableEffect, LaunchedEffect and rememberCoroutineScope. An effect is remembered at its call
// site with its keys: it starts once the pass that first reached it is over, and it is stopped
// (onDispose run, coroutine cancelled) when its keys change, when its code is no longer reached, or
// when the composition is disposed. Coroutines run on the main dispatcher.
@file:JvmName("EffectsKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

interface DisposableEffectResult {
    fun dispose()
}

/** Runs effect after every pass that reaches this call. */
@Composable
fun SideEffect(effect: () -> Unit) {
    val composer = ComposerImpl.current()
    if (composer == null) {
        effect()
    } else {
        composer.recordSideEffect { effect(); Unit }
    }
}

internal class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult
) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {
    }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.rememberAt(arrayOf(key1)) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.rememberAt(arrayOf(key1, key2)) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(
    key1: Any?,
    key2: Any?,
    key3: Any?,
    effect: DisposableEffectScope.() -> DisposableEffectResult
) {
    ComposerImpl.rememberAt(arrayOf(key1, key2, key3)) { DisposableEffectImpl(effect) }
}

@Composable
fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    ComposerImpl.rememberAt(arrayOf(*keys)) { DisposableEffectImpl(effect) }
}

internal class LaunchedEffectImpl(
    private val scope: CoroutineScope,
    private val task: suspend CoroutineScope.() -> Unit
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = task)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}

/**
 * Effect coroutines run in the composition's own main-dispatcher scope, and outside a composition
 * this throws; Compose instead takes the coroutine context the parent composition context
 * supplies.
 */
private fun effectScope(): CoroutineScope =
    ComposerImpl.current()?.getComposition()?.effectScope()
        ?: throw IllegalStateException("LaunchedEffect called outside a composition")

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = effectScope()
    ComposerImpl.rememberAt(arrayOf(key1)) { LaunchedEffectImpl(scope, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = effectScope()
    ComposerImpl.rememberAt(arrayOf(key1, key2)) { LaunchedEffectImpl(scope, block) }
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = effectScope()
    ComposerImpl.rememberAt(arrayOf(key1, key2, key3)) { LaunchedEffectImpl(scope, block) }
}

@Composable
fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = effectScope()
    ComposerImpl.rememberAt(arrayOf(*keys)) { LaunchedEffectImpl(scope, block) }
}

@Composable
fun rememberCoroutineScope(
    getContext: () -> CoroutineContext = { EmptyCoroutineContext }
): CoroutineScope {
    val parent = effectScope()
    val holder = ComposerImpl.rememberAt(null) {
        // A Job inside getContext() replaces the child Job here; Compose rejects such a context
        // and hands back a scope already cancelled with an IllegalArgumentException.
        val context = parent.coroutineContext + Job(parent.coroutineContext[Job]) + getContext()
        k0.e0_2(CoroutineScope(context))
    }
    return holder.d
}
