// Stand-in for the state functions of androidx.compose.runtime (Compose runtime, facade SnapshotStateKt):
// mutableStateOf and its policies, the `by` delegates, mutableStateListOf, derivedStateOf,
// rememberUpdatedState and snapshotFlow. See SnapshotMutableStateImpl for how reads and writes work.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.standin.StateTracking
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> =
    SnapshotMutationPolicy.STRUCTURAL as SnapshotMutationPolicy<T>

fun <T> mutableStateOf(
    value: T,
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()
): MutableState<T> = ParcelableSnapshotMutableState(value, policy)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** The list is a t0.t_2, the code's shrunk name for it. */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateListOf(): SnapshotStateList<T> = t0.t_2() as SnapshotStateList<T>

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> =
    mutableStateListOf<T>().also { it.addAll(elements.asList()) }

/** A state computed from other states: the calculation runs on each read, so its reads are tracked. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = DerivedState(calculation)

private class DerivedState<T>(private val calculation: () -> T) : k0.n2_2<T> {
    override fun getValue(): T = calculation()

    override fun toString(): String = "DerivedState(value=${calculation()})"
}

/** A state holding the latest newValue given at this call site. */
@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = ComposerImpl.rememberAt(null) { mutableStateOf(newValue) }
    state.value = newValue
    return state
}

/** rememberUpdatedState as compiled code calls it, on the composer running this thread's content. */
@Suppress("UNUSED_PARAMETER")
fun <T> rememberUpdatedState(newValue: T, composer: Composer): State<T> = rememberUpdatedState(newValue)

/**
 * A flow of block's result: it runs block at once and again whenever a state it read is written,
 * and emits each result that differs from the last one.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    val reader = StateTracking.Reader { changes.trySend(Unit) }
    var last: Any? = changes
    while (true) {
        StateTracking.push(reader)
        val value = try {
            block()
        } finally {
            StateTracking.pop()
        }
        if (value != last) {
            last = value
            emit(value)
        }
        changes.receive()
    }
}
