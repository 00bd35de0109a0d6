/*
 * Renders one of two field rows in a lazy list, and the constructor overload used decides which.
 * Index 0 shows "OBSERVED DATE" with the view model's observedDate and a "DD/MM/YYYY" placeholder.
 * Any other index shows "DISEASE/CONDITION" with diseaseCondition and a "Select Disease"
 * placeholder. Each row is padded in a Column and passes the composer, the caller's modifier and
 * the click callback to a helper call.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import diagnostics.flow.OsamViewModel

class ObservedDateAndDiseaseItem private constructor(
    private val itemIndex: Int,

    private val viewModel: OsamViewModel,
    private val modifier: Modifier,
    private val onClick: Function0<Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * The two overloads differ only in argument order. Passing the modifier first gives the
     * disease row (index 1), and passing the view model first gives the date row (index 0).
     */
    constructor(
        modifier: Modifier,
        viewModel: OsamViewModel,
        onClick: Function0<Unit>
    ) : this(
        itemIndex = 1,
        viewModel = viewModel,
        modifier = modifier,
        onClick = onClick
    )

    constructor(
        viewModel: OsamViewModel,
        modifier: Modifier,
        onClick: Function0<Unit>
    ) : this(
        itemIndex = 0,
        viewModel = viewModel,
        modifier = modifier,
        onClick = onClick
    )

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        when (itemIndex) {
            0 -> {
                Column(modifier = Modifier.padding(start = 12.dp, end = 12.dp)) {
                    kotlin.jvm.internal.k_2.f(
                        3126,
                        0,
                        p2,
                        modifier,
                        "OBSERVED DATE",
                        viewModel.observedDate.value,
                        "DD/MM/YYYY",
                        onClick
                    )
                }
            }

            else -> {
                Column(modifier = Modifier.padding(start = 12.dp, top = 12.dp)) {
                    kotlin.jvm.internal.k_2.g(
                        24624,
                        0,
                        p2,
                        modifier,
                        "DISEASE/CONDITION",
                        viewModel.diseaseCondition.value,
                        "Select Disease",
                        onClick
                    )
                }
            }
        }
    }

}
