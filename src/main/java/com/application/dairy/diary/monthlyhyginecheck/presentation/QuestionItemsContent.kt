/*
 * Draws one numbered row of a month's check list; tapping it passes the row's index, the context,
 * the view model, the month name and the whole list to LandApplicationActionLambda.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.dates.DateHelper
import app.sync4.DiaryViewModel
import com.application.dairy.diary.landapplication.presentation.LandApplicationActionLambda
import com.application.dairy.diary.monthlyhyginecheck.model.MonthConfigItem

/**
 * An item of a month's list of checks (questions.json's items): "<position>. <title>", opening the
 * check screen at it for the view model's selected month.
 */
class QuestionItemsContent(
    private val checks: List<*>,
    private val navController: i4.z_2,
    private val viewModel: DiaryViewModel,
) : Function4<a0.g_2, Int, Composer, Int, Unit> {
    override fun invoke(scope: a0.g_2, index: Int, composer: Composer, changed: Int) {
        // An index past the end of the list draws nothing.
        val check = checks.getOrNull(index) as MonthConfigItem? ?: return
        val context = LocalContext.current
        // selectedMonth is shifted down by one before the lookup, so 3 is passed as 2; a null name
        // becomes empty.
        val monthName = DateHelper.monthName(viewModel.selectedMonth - 1) ?: ""
        @Suppress("UNCHECKED_CAST")
        Row(modifier = Modifier.clickable(onClick = LandApplicationActionLambda(index, context, viewModel, monthName, checks as List<MonthConfigItem?>))) {
            // The check's own index wins over the list position; either is shown plus one, so
            // index 0 reads "1.".
            Text("${(check.index ?: index) + 1}. ${check.title ?: ""}")
        }
    }
}
