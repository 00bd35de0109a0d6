package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.sync4.DiaryViewModel
import kotlinx.coroutines.launch

/**
 * The MHC summary's lifecycle observer: on every ON_RESUME (back from the check screen) it reads the
 * selected farm's monthly pages and their entries again from the local store; other events are ignored.
 */
class MHCSummaryObserver(@JvmField val viewModel: DiaryViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        val farm = viewModel.farmList.value.getOrNull(viewModel.selectedFarmIndex.value) ?: return
        // Each resume launches a new read; earlier ones are not cancelled.
        viewModel.viewModelScope.launch {
            viewModel.loadHygienePages(farm.farmAspireId)
            viewModel.loadHygieneEntries(farm.farmAspireId)
        }
    }
}
