/*
 * Zero-argument action whose invoke does nothing and returns Unit at once.
 */
package com.application.dairy.diary.login.presentation

object NoOpAction3 : () -> Unit {
    override operator fun invoke() {}
}
