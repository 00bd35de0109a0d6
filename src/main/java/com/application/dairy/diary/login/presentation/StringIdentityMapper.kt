package com.application.dairy.diary.login.presentation

/**
 * Identity function that returns its input string unchanged, usable wherever a String-to-String
 * function is required.
 */
object StringIdentityMapper : Function1<String, String> {
    override fun invoke(value: String): String = value
}
