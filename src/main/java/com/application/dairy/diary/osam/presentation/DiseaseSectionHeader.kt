/*
 * Lazy-list item that calls e0.g1_2.e for one of two disease sections: case 0 with "RECENTLY
 * USED", any other case with "ALL DISEASES/CONDITIONS". Both branches pass the same items,
 * callbacks and selectionState, plus the view model's selectedDiseaseState and validationState.
 * They differ in how stateValue is read and in their trailing integer arguments.
 */
package com.application.dairy.diary.osam.presentation

import com.application.dairy.diary.dornera.presentation.SwitchableCallback
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import diagnostics.flow.OsamViewModel

class DiseaseSectionHeader(val items:List<Any>,val callbacks:SwitchableCallback,val viewModel:OsamViewModel,val stateValue:MutableState<*>,val selectionState:MutableState<Boolean?>,val caseIndex: Int):(LazyItemScope, Composer, Int) -> Unit{
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when(caseIndex){
            0->{
                // Here stateValue must hold a List. Its emptiness is passed as the eighth
                // argument, so an empty list passes true and a list with one item passes false.
                // Any other value throws ClassCastException.
                e0.g1_2.e(
                    null,
                    "RECENTLY USED",
                    items,
                    callbacks,
                    viewModel.selectedDiseaseState,
                    viewModel.validationState,
                    null,
                    (stateValue.value as List<*>).isEmpty(),
                    false,
                    false,
                    selectionState,
                    null,
                    false,
                    false,
                    0L,
                    composer,
                    805306928,
                    6,
                    31041
                )
            }
            else->{
                // Here stateValue must hold a Boolean or null, which is passed as the tenth
                // argument, while the eighth argument is fixed at false. A List held here throws
                // ClassCastException.
                e0.g1_2.e(
                    null,
                    "ALL DISEASES/CONDITIONS",
                    items,
                    callbacks,
                    viewModel.selectedDiseaseState,
                    viewModel.validationState,
                    null,
                    false,
                    false,
                    stateValue.value as Boolean?,
                    selectionState,
                    null,
                    false,
                    false,
                    0L,
                    composer,
                    560,
                    6,
                    31169
                )
            }
        }
    }
}
