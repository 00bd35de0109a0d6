package com.application.dairy.diary.elrinex.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref
import app.sync4.MainViewModel

// Reloads the elrinex list on resume, at most once until the host has been stopped again.
class ResumeObserver(
    private val resumedFlag: Ref.BooleanRef,
    private val viewModel: MainViewModel,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only the first ON_RESUME since the last ON_STOP reloads; a pause and resume without a
        // stop leaves the flag set, so no reload happens.
        if (event == Lifecycle.Event.ON_RESUME && !resumedFlag.element) {
            resumedFlag.element = true
            viewModel.elrinexList.value = dq.r_2.d
            viewModel.refreshPaddocks()
        }
        // Clearing the flag here lets the next resume reload again.
        if (event == Lifecycle.Event.ON_STOP) {
            resumedFlag.element = false
        }
    }
}
