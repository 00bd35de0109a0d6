/*
 * Serves as the body of a Compose DisposableEffect: when run, it registers a lifecycle observer on
 * the owner and returns the object that is disposed when the effect leaves composition. Mode 0
 * observes with a history Boolean state. Mode 1 observes with a shared resumed flag, and its
 * disposable resets that flag, clears the view model's item lists and removes the observer.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.entry.presentation.LifecycleDisposeResult
import kotlin.jvm.internal.Ref
import app.sync4.DiaryViewModel

// Elrinex screen lifecycle observation effect
class ElrinexLifecycleEffect private constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: DiaryViewModel,
    private val historyState: MutableState<Boolean>?,
    private val isScreenResumed: Ref.BooleanRef?,
    private val mode: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    // Constructor for mode 1
    constructor(
        lifecycleOwner: LifecycleOwner,
        isScreenResumed: Ref.BooleanRef,
        viewModel: DiaryViewModel
    ) : this(lifecycleOwner, viewModel, null, isScreenResumed, 1)

    // Constructor for mode 0
    constructor(
        lifecycleOwner: LifecycleOwner,
        viewModel: DiaryViewModel,
        historyState: MutableState<Boolean>
    ) : this(lifecycleOwner, viewModel, historyState, null, 0)

    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        return when (mode) {
            0 -> {
                // historyState is non-null only when the mode 0 constructor was used, and
                // isScreenResumed only with the mode 1 constructor. The !! in each branch
                // therefore holds only while mode matches the constructor that set these fields.
                val observer = ElrinexHistoryObserver(historyState!!, viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleDisposeResult(lifecycleOwner, observer, 10)
            }
            else -> {
                val observer = ElrinexListObserver(isScreenResumed!!, viewModel)
                lifecycleOwner.lifecycle.addObserver(observer)
                LifecycleObserverDisposable(isScreenResumed, viewModel, lifecycleOwner, observer)
            }
        }
    }
}
