/*
 * Disposable-effect body that attaches one lifecycle observer to owner's lifecycle. It returns a
 * LifecycleObserverDisposable built from that same owner, the same observer and a case number.
 * caseIndex picks which observer object is used. Each observer is a shared INSTANCE, so every
 * effect that uses the same case registers the very same object. Registration happens as soon as
 * the effect body runs, before the result is handed back to Compose.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda

internal class DisposableObserverEffect(val owner: LifecycleOwner,     val caseIndex: Int) : Lambda<DisposableEffectResult>(1), (DisposableEffectScope) -> DisposableEffectResult {
   



    private fun createDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        // Cases 0 to 12 pass their own index on to the result. Every other value, including
        // negative ones, falls to the last branch and passes 13.
        when (caseIndex) {
            0 -> {
                val v = `AddAnimalComposableKt$AddAnimalComposable$3$observer$1`.INSTANCE

                // The observer is added before the result is built, so it is already attached when
                // the result exists. The result receives exactly the owner and object that were
                // just registered.
                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 0)
            }

            1 -> {
                val v = `AddAnimalComposableKt$AddAnimalComposable$4$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 1)
            }

            2 -> {
                val v = `AddAnotherCowKt$AddAnotherCow$1$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 2)
            }

            3 -> {
                val v = `AddAnotherCowKt$AddAnotherCow$2$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 3)
            }

            4 -> {
                val v = `AddTreatmentMultiDrugComposableKt$AddTreatmentMultiDrugComposable$1$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 4)
            }

            5 -> {
                val v = `AddTreatmentMultiDrugComposableKt$AddTreatmentMultiDrugComposable$2$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 5)
            }

            6 -> {
                val v = `CombinedMilkWithholdingComposableKt$CombinedMilkWithholdingComposable$1$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 6)
            }

            7 -> {
                val v = `DiseaseSelectionComposableKt$DiseaseSelectionComposable$1$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 7)
            }

            8 -> {
                val v = `DiseaseSelectionComposableKt$DiseaseSelectionComposable$2$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 8)
            }

            9 -> {
                val v = `DoseComposableKt$DoseComposable$1$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 9)
            }

            10 -> {
                val v = `MethodSelectionComposableKt$MethodSelectionComposable$1$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 10)
            }

            11 -> {
                val v = `MilkWithholdingComposableKt$MilkWithholdingComposable$1$observer$1`.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 11)
            }

            12 -> {
                // Case 12 uses TreatmentSelectionEditObserver, while the fallback branch uses
                // TreatmentSelectionAddObserver.
                val v = TreatmentSelectionEditObserver.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 12)
            }

            else -> {
                // Because this is the default branch, any caseIndex outside 0 to 12 registers
                // TreatmentSelectionAddObserver and reports 13.
                val v = TreatmentSelectionAddObserver.INSTANCE

                owner.lifecycle.addObserver(v)
                return LifecycleObserverDisposable(owner, v, 13)
            }
        }
    }

    override fun invoke(p1: DisposableEffectScope): DisposableEffectResult {
        return createDisposableEffect(scope = p1)
    }
}
