/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package com.application.dairy.diary.entry.presentation

object NonRvmEmptyAction : () -> Unit {
    override fun invoke() {}
}
