/*
 * Zero-argument callback whose body is empty, so invoking it does nothing.
 */
package com.application.dairy.diary.landapplication.presentation

object NoOpAction11 : () -> Unit {
    override fun invoke() {
    }
}
