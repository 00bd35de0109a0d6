/*
 * Stores the arguments of one screen composable call so it can be repeated with a new Composer.
 * Variant 0 calls com.bumptech.glide.f_2.c, and any other variant calls f_2.w.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import com.application.dairy.diary.login.presentation.DiseaseRecord
import kotlin.jvm.internal.Lambda

class ScreenContentLambda2(
    val screenState: DiseaseRecord,
    val position: Int,
    val changedFlags: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The flags argument is ignored. Instead, the stored changedFlags ORed with 1 goes through
     * e_2.l0, so 6 becomes 7 and 7 stays 7.
     */
    fun render(composer: Composer, flags: Int) {
        when (variant) {
            0 -> com.bumptech.glide.f_2.c(
                screenState,
                position,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
            )

            else -> com.bumptech.glide.f_2.w(
                screenState,
                position,
                composer,
                com.bumptech.glide.e_2.l0(changedFlags or 1),
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
