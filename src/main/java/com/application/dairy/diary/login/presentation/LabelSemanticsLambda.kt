/*
 * One-argument lambda whose kind picks the path: kind 0 returns gs.g_2.H applied to a record's
 * sickObservedDate and arg, while other kinds label a semantics receiver.
 */
package com.application.dairy.diary.login.presentation

import kotlin.jvm.internal.Lambda
import app.syvano.DorneRa
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class LabelSemanticsLambda(
    val arg: Any?,
    val kind: Int,
) : Lambda<Any?>(1), oq.c_2 {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val item = p1 as app.parsing.RecordPair
                return gs.g_2.H(
                    (item.record as DorneRa).sickObservedDate,
                    arg as `is`.b_2
                )
            }

            else -> {
                s1.q_2.c(p1 as SemanticsPropertyReceiver, (arg as TodoListItem).dosedue + " ")
                return cq.n_2.a
            }
        }
    }
}
