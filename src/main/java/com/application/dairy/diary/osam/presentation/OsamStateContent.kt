package com.application.dairy.diary.osam.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/**
 * The sick form's remove row (an opened record only): pressing it raises the form's remove dialog
 * through SickAndDiseasedRemovalHandler of the given kind (1: logs the start and sets the state).
 */
class OsamStateContent(private val state: MutableState<Any?>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        kotlinx.coroutines.c0_2.m(Modifier.padding(12.dp), "Remove Sick / Mortality", SickAndDiseasedRemovalHandler(state, kind), true)
    }
}
