// Stand-in for androidx.compose.foundation.gestures.PressGestureScope (Compose foundation) under its shrunk name
// app.retry.c1_2 (the receiver of detectTapGestures' onPress block in app.retry.OffsetSuspendLambda and
// DispatchSuspendLambda): a(continuation) is awaitRelease in compiled form, the wait for the press to be released
// (COROUTINE_SUSPENDED while it lasts; it throws if the press is cancelled).
package app.retry

import androidx.compose.foundation.gestures.PressGestureScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

interface c1_2 : PressGestureScope {
    @Suppress("UNCHECKED_CAST")
    fun a(continuation: Continuation<*>): Any? =
        suspend { awaitRelease() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
