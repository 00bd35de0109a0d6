package com.application.dairy.diary.login.presentation

import s1.s_2

/**
 * Leaves its receiver untouched, for callers that require a lambda.
 */
internal object NoOpSemantics2 : (s_2) -> Unit {
    override fun invoke(p1: s_2) {}
}
