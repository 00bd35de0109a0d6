/*
 * Composable wrapper that stores the arguments of one of two screen calls in untyped fields and
 * replays them when composed. Each public constructor fixes kind and the field order, and invoke
 * casts the fields back, so the constructors and invoke must stay in step.
 */
package com.application.dairy.diary.landapplication.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import app.melvomex.LandApplication
import app.widget.ContextWidget
import app.sync4.MainViewModel
import app.elrinex.ui.DiaryUiUtils

internal class DialogLauncherContent private constructor(
    private val kind: Int,
    private val host: Any,
    private val label: String,
    private val primary: Any,
    private val secondary: Any,
    private val flag: Boolean,
    private val extra: Any,
) : @Composable () -> Unit {

    constructor(
        context: Context,
        label: String,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        enabled: Boolean,
        landApplication: LandApplication,
    ) : this(0, context, label, firstAction, secondAction, enabled, landApplication)

    /**
     * firstText is stored in secondary and secondText in extra, which matches the argument order
     * that invoke passes to ElrinexScreen.
     */
    constructor(
        navigation: ContextWidget,
        viewModel: MainViewModel,
        label: String,
        firstText: String,
        secondText: String,
        enabled: Boolean,
    ) : this(1, navigation, label, viewModel, firstText, enabled, secondText)

    @Composable
    override fun invoke() {
        // The primary constructor is private, so kind is only ever 0 or 1, set by the matching
        // secondary constructor.
        if (kind == 0) {
            com.bumptech.glide.f_2.m(
                host as Context,
                label,
                primary as () -> Unit,
                secondary as () -> Unit,
                flag,
                extra as LandApplication,
            )
        } else {
            DiaryUiUtils.ElrinexScreen(host as ContextWidget, primary as MainViewModel, label, secondary as String, extra as String, flag)
        }
    }
}
