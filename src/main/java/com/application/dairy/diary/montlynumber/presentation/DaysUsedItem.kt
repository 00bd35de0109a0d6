/*
 * Renders one lazy-list row holding a numeric field bound to monthState. The field's upper bound
 * is the number of days in the view model's selected month, recomputed on every composition from
 * the current year. The variant picks which done-callback object the field receives.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.sync4.DiaryViewModel
import com.fonterra.dairydiary.beta1.R
import org.threeten.bp.Month
import org.threeten.bp.YearMonth
import org.threeten.bp.chrono.IsoChronology

class DaysUsedItem(
    val viewModel: DiaryViewModel,
    val monthState: MutableState<String?>,
    val variant: Int,
) : LazyItemRenderer {
    @Composable
    override fun renderItem(scope: LazyItemScope) {
        val modifier = Modifier.padding(
            start = 12.dp,
            top = 32.dp,
            end = 12.dp
        )
        val title = stringResource(R.string.days_used).uppercase()
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        val month = viewModel.selectedMonth
        // Length of the selected month in the current year; 31 when the name is not a valid month
        val days = try {
            // Month.valueOf needs the exact enum constant name, such as "FEBRUARY". Any other
            // spelling throws IllegalArgumentException, and the catch below turns that into 31.
            val season = Month.valueOf(month)
            val counter = YearMonth.now()
            val period = YearMonth.of(counter.year, season)
            val monthCategory = Month.of(period.monthValue)
            // Only February depends on this flag, giving 29 in a leap current year and 28
            // otherwise; length ignores it for every other month.
            val leapYear = IsoChronology.INSTANCE.isLeapYear(period.year.toLong())
            monthCategory.length(leapYear)
        } catch (_: IllegalArgumentException) {
            31
        }
        // Variant 0 and 1 each get their own callback object; any other value, including a
        // negative one, gets NoOpTertiaryAction.
        val overflow = when (variant) {
            0 -> NoOpCallback
            1 -> EmptyAction
            else -> NoOpTertiaryAction
        }
        // The range runs from 0 to the computed day count, for example 0..30 when the selected
        // month is "APRIL".
        NumberTextField(
            modifier = modifier,
            label = title,
            maxLines = 2,
            minValue = 0,
            state = monthState,
            keyboardOptions = keyboardOptions,
            onDone = overflow,
            maxValue = days
        )
    }
}
