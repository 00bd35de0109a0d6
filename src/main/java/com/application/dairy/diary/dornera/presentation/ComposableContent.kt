/*
 * Stores every argument of one composable call so it can be run again. Invoking it passes the
 * stored values, the given composer and the converted change flags to kotlin.jvm.internal.k_2.e.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Restarts the list item composable with the arguments of its previous composition. */
class ComposableContent(
    val modifier: v0.l_2,
    val title: String,
    val subtitle: String,
    val iconRes: Int,
    val enabled: Boolean,
    val selected: Boolean,
    val colors: MutableState<*>,
    val textStyle: e0.x0_2,
    val elevation: Int,
    val loading: Boolean,
    val onClick: Function1<*, *>,
    val changed: Int,
    val changed1: Int,
    val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The low bit of changed is forced on with "or 1" before conversion, while changed1 is
        // converted as is and default passes through unchanged.
        kotlin.jvm.internal.k_2.e(
            modifier, title, subtitle, iconRes, enabled, selected, colors, textStyle, elevation, loading, onClick,
            composer, com.bumptech.glide.e_2.l0(changed or 1), com.bumptech.glide.e_2.l0(changed1), default
        )
    }
}
