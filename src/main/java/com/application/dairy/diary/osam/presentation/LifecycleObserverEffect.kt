/*
 * Disposable-effect body shared by several screens. caseIndex picks one of eight prebuilt observer
 * singletons, adds it to the owner's lifecycle, and returns a LifecycleObserverRemover holding the
 * owner and that same observer. Compose disposes the returned result when the effect leaves
 * composition or its keys change. Each branch therefore pairs its own add with a remover built
 * from the observer it just added.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.application.dairy.diary.entry.presentation.LifecycleObserverRemover

class LifecycleObserverEffect(val lifecycleOwner: LifecycleOwner,val caseIndex: Int): (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        // Each branch reads .instance, so repeated runs with the same caseIndex register the same
        // observer object. ComposableLifecycleEffect, by contrast, builds a new observer on each
        // run.
        val invokeImpl= { it:DisposableEffectScope ->
            when(caseIndex){
                0->{
                    val observer = `OSAMAddAnimalUIKt$OSAMAddAnimalUI$3$observer$1`.instance
                    lifecycleOwner.lifecycle.addObserver(observer)
                    // The remover's last argument follows caseIndex + 2 through case 6: case 0
                    // gives 2 and case 6 gives 8. Keep that pairing in step if branches are added
                    // or reordered.
                    LifecycleObserverRemover(lifecycleOwner, observer, 2)
                }
                1->{
                    val observer = `OSAMAddAnimalUIKt$OSAMAddAnimalUI$4$observer$1`.instance
                    lifecycleOwner.lifecycle.addObserver(observer)
                    LifecycleObserverRemover(lifecycleOwner, observer, 3)

                }
                2->{
                    val observer = `OSAMAddAnotherCowKt$OSAMAddAnotherCowUI$1$observer$1`.instance
                    lifecycleOwner.lifecycle.addObserver(observer)
                    LifecycleObserverRemover(lifecycleOwner, observer, 4)
                }
                3->{
                    val observer = `OSAMAddAnotherCowKt$OSAMAddAnotherCowUI$2$observer$1`.instance
                    lifecycleOwner.lifecycle.addObserver(observer)
                    LifecycleObserverRemover(lifecycleOwner, observer, 5)
                }
                4->{
                    val observer = `OSAMComposableKt$OSAMComposable$2$observer$1`.instance
                    lifecycleOwner.lifecycle.addObserver(observer)
                    LifecycleObserverRemover(lifecycleOwner, observer, 6)
                }
                5->{
                    val observer = `OSAMDiseaseSelectionUIKt$OSAMDiseaseSelectionUI$1$observer$1`.instance
                    lifecycleOwner.lifecycle.addObserver(observer)
                    LifecycleObserverRemover(lifecycleOwner, observer, 7)
                }
                6->{
                    val observer = `OSAMOtherOutComeSummaryKt$OSAMOtherOutComeSummary$1$observer$1`.instance
                    lifecycleOwner.lifecycle.addObserver(observer)
                    LifecycleObserverRemover(lifecycleOwner, observer, 8)
                }
                else-> {
                    val observer = `OSAMOtherOutComeUIKt$OSAMOtherOutComeUI$1$observer$1`.instance
                    lifecycleOwner.lifecycle.addObserver(observer)
                    LifecycleObserverRemover(lifecycleOwner, observer, 9)
                }
            }
        }
        return invokeImpl(it)
    }
}
