/*
 * A no-argument callback whose invoke does nothing when called.
 */
package com.application.dairy.diary.dornera.presentation

class EmptyAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
