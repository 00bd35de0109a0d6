package com.application.dairy.diary.login.presentation

import s1.s_2

/**
 * Accepts the scope and does nothing with it, unlike EmptyTextSemantics2.
 */
object EmptySemanticsLambda2 : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // no-op
    }
}
