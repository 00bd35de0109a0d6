/*
 * Singleton no-argument callback that performs no action when invoked.
 */
package com.application.dairy.diary.montlynumber.presentation

object EmptyCallback : () -> Unit {
	override fun invoke() { }
}
