/*
 * Two-argument function that takes a Composer and an int and renders content chosen by kind:
 * TreatmentTimelineContent, TreatmentTimeline, or owner run as a ComposableLambda with the four
 * stored arguments.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import timeline.TreatmentTimelineKt
import app.sync4.DiaryViewModel

private class ActionRowContentLambda(
    private val kind: Int,
    private val owner: Any,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val flags: Int
) : Function2<Any, Any, Unit> {

    private fun render(composer: Composer, changed: Int) {
        // Kinds 0 and 1 need owner to be a DiaryViewModel and pass flags or 1 through
        // com.bumptech.glide.e_2.l0; other kinds pass flags or 1 unchanged, so flags 4 becomes 5
        // and 5 stays 5.
        when (kind) {
            0 -> TreatmentTimelineKt.TreatmentTimelineContent(
                owner as DiaryViewModel,
                first as k0.a1_2<Any?>,
                second as k0.a1_2<Any?>,
                third as k0.a1_2<Any?>,
                fourth as k0.a1_2<Any?>,
                composer,
                com.bumptech.glide.e_2.l0(flags or 1)
            )
            1 -> TreatmentTimelineKt.TreatmentTimeline(
                owner as DiaryViewModel,
                first as k0.a1_2<Any?>,
                second as k0.a1_2<Any?>,
                third as k0.a1_2<Any?>,
                fourth as k0.a1_2<Any?>,
                composer,
                com.bumptech.glide.e_2.l0(flags or 1)
            )
            else -> (owner as ComposableLambda).invoke(first, second, third, fourth, composer, flags or 1)
        }
    }

    override fun invoke(p1: Any, p2: Any) {
        render(p1 as Composer, (p2 as Number).toInt())
    }
}
