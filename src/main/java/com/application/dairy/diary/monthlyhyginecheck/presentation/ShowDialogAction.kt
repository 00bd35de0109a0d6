/*
 * Click action that passes false to the callback, plus a LaunchCoroutineAction built from the same
 * scope and pager with a number chosen by kind.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import kotlinx.coroutines.CoroutineScope

class ShowDialogAction(
    private val callback: Function2<Boolean, Function0<Unit>, Unit>,
    private val scope: CoroutineScope,
    private val pager: d9.q_2,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() { show() }

    private fun show() {
        // Kind 0 passes 1, kind 1 passes 3, and every other kind passes 5.
        when (kind) {
            0 -> {callback.invoke(false, LaunchCoroutineAction(scope, pager, 1))}
            1 -> {callback.invoke(false, LaunchCoroutineAction(scope, pager, 3))}
            else ->{callback.invoke(false, LaunchCoroutineAction(scope, pager, 5))}
        }
    }
}
