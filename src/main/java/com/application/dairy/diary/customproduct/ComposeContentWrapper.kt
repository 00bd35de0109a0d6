/*
 * Adapts a composable call to the (Composer, Int) function shape. When it is invoked, it picks one
 * of three content functions by kind and passes each the stored navigation widget, view model and
 * enabled flag. The secondary constructor always fixes kind to 2, so objects built through it take
 * the else branch.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.runtime.Composer
import app.sync4.MainViewModel
import app.widget.ContextWidget
import app.treatment.ui.MainContent
import logging.InstabugLog

class ComposeContentWrapper(
    private val changed: Int,
    private val defaultFlags: Int,
    private val kind: Int,
    private val navController: ContextWidget,
    private val viewModel: MainViewModel,
    private val enabled: Boolean
) : (Composer, Int) -> Unit {
    /**
     * Only reorders the parameters and fixes kind at 2, which routes rendering to
     * InstabugLog.renderLog.
     */
    constructor(
        navController: ContextWidget,
        enabled: Boolean,
        viewModel: MainViewModel,
        changed: Int,
        defaultFlags: Int
    ) : this(changed, defaultFlags, 2, navController, viewModel, enabled)

    override fun `invoke`(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(composer: Composer, i: Int) {
        // Every branch passes changed with its lowest bit forced on, for example 6 becomes 7,
        // together with defaultFlags and the composer. Only kind decides which function receives
        // them.
        when (kind) {
            0 -> kotlin.jvm.internal.k_2.a(
                com.bumptech.glide.e_2.l0(changed or 1),
                defaultFlags,
                composer,
                navController,
                viewModel,
                enabled
            )

            1 -> MainContent(
                com.bumptech.glide.e_2.l0(changed or 1),
                defaultFlags,
                composer,
                navController,
                viewModel,
                enabled
            )

            else -> InstabugLog.renderLog(
                com.bumptech.glide.e_2.l0(changed or 1),
                defaultFlags,
                composer,
                navController,
                viewModel,
                enabled
            )
        }
    }
}
