package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda

/**
 * Body for a Compose DisposableEffect. caseIndex picks which lifecycle observer is attached to
 * owner, and the returned result is what Compose disposes when the effect leaves composition or
 * its keys change.
 */
internal class DisposableObserverEffect(val owner: LifecycleOwner,     val caseIndex: Int) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
   



    /**
     * Every branch adds its observer before building the result, so the result always refers to an
     * observer that is already registered. scope is not used.
     */
    private fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (caseIndex) {
            0 -> {
                val v = AddAnimalComposable3Observer

                // A LifecycleRegistry sends a newly added observer the events that bring it up to
                // the owner's current state, so it can react during this call.
                owner.lifecycle.addObserver(v)
                // targetCaseIndex repeats the branch index. Keep the two in step when adding or
                // reordering cases.
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 0
                )
            }

            1 -> {
                val v = AddAnimalComposable4Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 1
                )
            }

            2 -> {
                val v = AddAnotherCow1Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 2
                )
            }

            3 -> {
                val v = AddAnotherCow2Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 3
                )
            }

            4 -> {
                val v = AddTreatmentMultiDrug1Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 4
                )
            }

            5 -> {
                val v = AddTreatmentMultiDrug2Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 5
                )
            }

            6 -> {
                val v = CombinedMilkWithholding1Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 6
                )
            }

            7 -> {
                val v = DiseaseSelection1Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 7
                )
            }

            8 -> {
                val v = DiseaseSelection2Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 8
                )
            }

            9 -> {
                val v = Dose1Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 9
                )
            }

            10 -> {
                val v = MethodSelection1Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 10
                )
            }

            11 -> {
                val v = MilkWithholding1Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 11
                )
            }

            12 -> {
                val v = TreatmentSelection3Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 12
                )
            }

            else -> {
                // Any index outside 0..12, including negatives, lands here and is recorded as 13.
                val v = TreatmentSelection4Observer

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(
                    owner = owner,
                    observer = v,
                    targetCaseIndex = 13
                )
            }
        }
    }

    /**
     * Fixed-arity function entry point. It only forwards to createDisposableEffect.
     */
    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return createDisposableEffect(scope = p1)
    }
}
