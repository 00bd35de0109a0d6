/*
 * Draws a full-size white column of tappable rows, one for each element of items, each cast to
 * MonthOverview. Each row opens its entry through OpenMonthlyActivityAction, built from the
 * constructor's context, state, monthName and index plus that entry. A row shows a small circular
 * status icon whose border color follows the entry's completed flag, the entry's tile text, and an
 * arrow icon pushed to the far end by SpaceBetween.
 */
package com.application.dairy.diary.montlynumber.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fonterra.dairydiary.beta1.R
import lambdas.CompletionIconContent
import app.treatment.ui.AppUtils.clickableSimple
import app.sync4.DiaryViewModel

/**
 * Holds everything invoke needs; index and monthName are not used for drawing and are only
 * forwarded to each row's OpenMonthlyActivityAction.
 */
class AnimatedItemListContent(
    private val index: Int,
    private val context: Context,
    private val state: DiaryViewModel,
    private val monthName: String,
    private val items: List<*>
) {

    @Composable
    operator fun invoke(p1: AnimatedVisibilityScope) {

        var modifier = Modifier.fillMaxSize()
        modifier = modifier.background(colorResource(R.color.white_background))

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty items list gives an empty white column. Every element must be a
            // MonthOverview, because the cast on the next line throws ClassCastException
            // otherwise, and List<*> lets the compiler accept any element type.
            for (i in items) {
                // This local named items shadows the constructor's items list, so later uses of
                // items in this row refer to the single entry.
                val items = i as MonthOverview
                var newModifier = Modifier.fillMaxWidth()
                newModifier = newModifier.padding(end = 12.dp)
                // The click handler covers the whole row, so tapping the title or the arrow opens
                // the entry. The end padding comes before it, so the 12dp inset lies outside the
                // clickable area.
                newModifier = newModifier.clickableSimple(
                    OpenMonthlyActivityAction(
                        context,
                        state,
                        items,
                        monthName,
                        index
                    )
                )
                    .background(colorResource(R.color.white_background))
                Row(
                    modifier = newModifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With enabled = false the button does not react to taps, so
                        // CheckIconClickAction is not called from here, and the button only shows
                        // completion state.
                        IconButton(
                            onClick = CheckIconClickAction,
                            modifier = Modifier
                                .padding(start = 26.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                                .semantics(mergeDescendants = false, properties = ClearSemanticsDescription)
                                .border(
                                    2.dp,
                                    if (items.completed) colorResource(R.color.green_dairy)
                                    else colorResource(R.color.grey_medium),
                                    CircleShape
                                )
                                .height(20.dp)
                                .width(20.dp),
                            enabled = false,
                            content = {
                                CompletionIconContent(items, 15)()
                            })

                        Text(
                            text = items.tile,
                            modifier = Modifier.padding(7.dp),
                            color = colorResource(R.color.grey_dark_text),
                            style = MaterialTheme.typography.body1
                        )
                    }

                    // The arrow comes from im.a_2.y() and has the fixed description "Right Arrow"
                    // for accessibility.
                    Icon(
                        imageVector = im.a_2.y(),
                        contentDescription = "Right Arrow",
                        tint = colorResource(R.color.black_diary),
                    )
                }
            }
        }
    }
}
