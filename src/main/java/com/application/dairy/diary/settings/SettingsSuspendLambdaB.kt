/*
 * Suspend lambda whose body calls b on the DrawerState held in hostScope.a, passing itself as the
 * continuation, and then completes with Unit. invoke makes a fresh copy through create and starts
 * it with a success result, so each call runs its own state machine; a resumeState other than 0 or
 * 1 throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.application.dairy.diary.settings

import g0.g5_2
import androidx.compose.material.DrawerState as s2_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import iq.h_2 as SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SettingsSuspendLambdaB(val hostScope: g5_2, completion: Continuation<Any?>?) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var resumeState: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SettingsSuspendLambdaB(hostScope, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SettingsSuspendLambdaB).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (resumeState != 0) {
            if (resumeState != 1) { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val state: s2_2 = hostScope.a
            // Set to 1 before calling b, so that if b suspends, the resume enters the first branch
            // and only rethrows a failure instead of calling b again.
            resumeState = 1
            if (state.b(this) == suspended) { return suspended }
        }
        return Unit
    }
}
