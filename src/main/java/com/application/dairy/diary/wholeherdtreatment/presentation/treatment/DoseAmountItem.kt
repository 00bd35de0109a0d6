/*
 * Lazy-list row that renders the dose-amount-per-cow field. The field is bound to the doseAmount
 * state of the given DoseHeaderState and gets the caller's modifier plus 16 dp of bottom padding.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.fonterra.dairydiary.beta1.R
import formstate.DoseHeaderState

/** Lazy-list item with the dose amount per cow input. */
@Composable
internal fun LazyItemScope.renderItem(modifier: Modifier, state: DoseHeaderState) {
    // Input is capped at 4 characters on a single line, with a number keyboard and a Done action.
    // onDone gets NoOpAction, which does nothing when invoked.
    kotlin.jvm.internal.k_2.m(
        modifier = modifier.padding(bottom = 16.dp),
        label = stringResource(R.string.dose_amount_per_cow),
        maxLength = 4,
        maxLines = 1,
        state = state.doseAmount,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        onDone = NoOpAction,
    )
}
