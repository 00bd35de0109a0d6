/*
 * A shared zero-argument action whose invoke does nothing at all.
 */
package com.application.dairy.diary.dornera.presentation

internal object EmptyAction2: Function0<Unit> {
    override fun invoke() { }
}
