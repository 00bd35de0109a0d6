/*
 * Stores every argument of one call to kotlinx.coroutines.c0_2.c so the call can be repeated later
 * with a fresh Composer. invoke passes the stored values back in their original order and adds the
 * Composer it receives.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import app.widget.ContextWidget

class ActionButtonLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val label: String,
    val subLabel: String,
    val tooltip: String,
    val style: ContextWidget,
    val selected: Boolean,
    val loading: Boolean,
    val onClick: Function0<Unit>,
    val onLongClick: Function0<Unit>,
    val contentDescription: String,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The Int passed to invoke is ignored. changedFlags is ORed with 1 before it goes through
        // com.bumptech.glide.e_2.l0, so 4 becomes 5. changedFlags2 goes through l0 unchanged, and
        // defaultFlags is passed as it is.
        kotlinx.coroutines.c0_2.c(
            modifier,
            enabled,
            label,
            subLabel,
            tooltip,
            style,
            selected,
            loading,
            onClick,
            onLongClick,
            contentDescription,
            p1,
            com.bumptech.glide.e_2.l0(changedFlags or 1),
            com.bumptech.glide.e_2.l0(changedFlags2),
            defaultFlags,
        )
    }
}
