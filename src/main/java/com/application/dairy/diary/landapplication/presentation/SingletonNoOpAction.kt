/*
 * A single shared click action whose invoke does nothing.
 */
package com.application.dairy.diary.landapplication.presentation

object SingletonNoOpAction : () -> Unit {
    override fun invoke() {}
}
