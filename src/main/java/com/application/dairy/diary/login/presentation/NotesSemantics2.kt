package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Passes "NOTES" exactly as written, in upper case, to q_2.c.
 */
internal object NotesSemantics2 : (s_2) -> Unit {
    override fun invoke(p1: s_2) {
        q_2.c(p1, "NOTES")
    }
}
