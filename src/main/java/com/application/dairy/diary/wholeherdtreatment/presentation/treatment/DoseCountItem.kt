/*
 * Lazy-list row that renders the doses-per-cow field. The field is bound to the doseCount state of
 * the given DoseHeaderState and padded 16 dp above and below.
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

/** Lazy-list item with the number of doses per cow input. */
@Composable
internal fun LazyItemScope.renderCountItem(modifier: Modifier, state: DoseHeaderState) {
    // Input is capped at 3 characters and requests a number-password keyboard. Unlike the dose
    // amount row, no maxLines or onDone argument is passed here.
    kotlin.jvm.internal.k_2.e(
        modifier = modifier.padding(top = 16.dp, bottom = 16.dp),
        label = stringResource(R.string.number_of_doses_per_cow),
        maxLength = 3,
        state = state.doseCount,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
    )
}
