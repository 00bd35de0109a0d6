package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * Receiver lambda that passes its receiver and the label "Go to this record" to q_2.c.
 */
val GoToRecordSemantics: s_2.() -> Unit = {
    q_2.c(this, "Go to this record")
}
