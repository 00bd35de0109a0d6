/*
 * Renders one of three form sections, chosen by caseIndex, so one class can stand in for three
 * different composable lambdas. Case 0 builds a padded modifier and calls
 * kotlin.jvm.internal.k_2.b with the string "DESCRIPTION" and the view model's validationState and
 * descriptionState. Case 1 calls kotlinx.coroutines.c0_2.m inside a column with "Add Cow +",
 * AddCowLinkSemantics and the no-op EmptyUnitAction. Any other case calls c0_2.c with
 * "Disease/Condition" and an i4.z_2 payload. Only cases 0 and 1 skip themselves when Compose
 * reports no changes.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.runtime.Composer
import diagnostics.flow.OsamViewModel

/**
 * payload must match caseIndex: an OsamViewModel for 0, a ColumnScope for 1, and an i4.z_2 otherwise. A
 * mismatch throws ClassCastException at the cast.
 */
class AnimalFormSectionRenderer(val payload:Any,val caseIndex:Int): (Any, Composer, Int) -> Unit{
    /**
     * The scope argument is ignored, and caseIndex is fixed at construction. In cases 0 and 1 the
     * payload is cast only after the skip check, so a skipped group never touches it.
     */
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when(caseIndex){
            0 ->{
                // Nothing changed since the last composition: skip this group
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = eg.a_2.k0(
                    v0.i_2.d,
                    12F,
                    0F,
                    12F,
                    12F,
                    2
                )

                (payload as OsamViewModel).let {
                    // Both validationState and descriptionState are read from the same
                    // OsamViewModel payload.
                    kotlin.jvm.internal.k_2.b(
                        modifier,
                        "DESCRIPTION",
                        "",
                        30,
                        false,
                        it.validationState,
                        it.descriptionState,
                        e0.x0_2.a(0, 7, 7),
                        0F,
                        0F,
                        0, composer, 905973174, 6, 16
                    )
                }
            }
            1 ->{
                // This is the same skip rule as case 0. With changed = 16, changed and 0x51 is 16,
                // so a skipping composer jumps to the group end. With changed = 17 the result is
                // 17, so the section is recomposed.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (payload as androidx.compose.foundation.layout.ColumnScope).let{
                    // The ColumnScope is also cast to z.b0_2 so its b method can take the modifier
                    // padded by 12 on all four sides plus wh.a_2.I. That result is wrapped by
                    // e0.g1_2.X with AddCowLinkSemantics, and c0_2.m then receives it with "Add
                    // Cow +" and EmptyUnitAction.
                    a0 ->
                    kotlinx.coroutines.c0_2.m(
                        e0.g1_2.X(
                            (a0 as z.b0_2).b(
                                eg.a_2.j0(
                                    v0.i_2.d,
                                    12F,
                                    12F,
                                    12F,
                                    12F
                                ),
                                wh.a_2.I
                            ),
                            false,
                            AddCowLinkSemantics
                        ),
                        "Add Cow +",
                        EmptyUnitAction,
                        false,
                        0L,
                        0L,
                        0L,
                        null,
                        true, composer, 100666800, 240
                    )
                }
            }
            else ->{
                // This branch has no skip check, so c0_2.c runs on every invocation. It also casts
                // composer to k0.w_2, in addition to casting payload to i4.z_2.
                kotlinx.coroutines.c0_2.c(
                    null,
                    true,
                    null,
                    "Disease/Condition",
                    null,
                    payload as i4.z_2,
                    false,
                    false,
                    null,
                    null,
                    null, composer as k0.w_2, 289840, 0, 1989
                )
            }
        }
    }
}
