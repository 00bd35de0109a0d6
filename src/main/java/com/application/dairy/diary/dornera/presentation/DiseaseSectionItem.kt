/*
 * Lazy-list item content that draws one of two disease list sections through e0.g1_2.e. It passes
 * the shared animal list, the callback, and the view model's diseaseCondition and validationState.
 * caseIndex 0 draws the "RECENTLY USED" section and any other value draws "ALL
 * DISEASES/CONDITIONS". The two cases differ in the title, in which argument slot reads
 * mergedTypeInfo, and in the trailing integer constants. Each render first checks whether this
 * pass may be skipped.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DiseaseSectionItem(
    val animalList: List<String>,
    val takeListOfString: SwitchableCallback,
    val scopeReference: app.dornera.ui.DorneRaViewModel,
    val mergedTypeInfo: MutableState<*>,
    val analysisDelay: MutableState<*>,
    val caseIndex: Int,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {



    private fun renderItem(item: LazyItemScope, composer: Composer, changed: Int) {
        when (caseIndex){
            0 -> {
                // The pass is skipped only when changed masked with 81 equals 16 and the composer
                // is skipping. For example, changed = 16 or 18 gives 16 and may skip, while
                // changed = 17 gives 17 and always renders.
                if (changed and 81 != 16 || !composer.skipping){
                    // In this case mergedTypeInfo must hold a List, and whether it is empty fills
                    // the eighth argument. A null or non-list value makes the cast throw.
                    e0.g1_2.e(
                        null,
                        "RECENTLY USED",
                        this.animalList,
                        this.takeListOfString,
                        this.scopeReference.diseaseCondition,
                        this.scopeReference.validationState,
                        null,
                        (this.mergedTypeInfo.value as List<*>).isEmpty(),
                        false,
                        false,
                        this.analysisDelay,
                        null,
                        false,
                        false,
                        0L,
                        composer,
                        805306928,
                        6,
                        31041
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (changed and 81 != 16 || !composer.skipping){
                    // In this case mergedTypeInfo is read as a nullable Boolean for the tenth
                    // argument, and null is passed through as is. So one state object cannot hold
                    // a valid value for both cases.
                    e0.g1_2.e(
                        null,
                        "ALL DISEASES/CONDITIONS",
                        this.animalList,
                        this.takeListOfString,
                        this.scopeReference.diseaseCondition,
                        this.scopeReference.validationState,
                        null,
                        false,
                        false,
                        this.mergedTypeInfo.value as Boolean?,
                        this.analysisDelay,
                        null,
                        false,
                        false,
                        0L,
                        composer,
                        560,
                        6,
                        31169
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        renderItem(item = p1, composer = p2, changed = p3)
    }
}
