/*
 * Renders one entry of a lazy list, and which entry depends on the index fixed at construction.
 * Index 0 draws a clickable card with the label "Fate Of Animal", a right arrow and the outcome
 * read from OsamViewModel. Tapping that card runs NavigateAction with code 0. Index 1 and every
 * other index each pass a labelled button, its colours and an OsamClickAction to the same helper
 * call. That call also receives the composer handed to invoke.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import app.treatment.ui.AppUtils
import diagnostics.flow.OsamViewModel
import icons.arrowRightIcon
import com.application.dairy.diary.osam.presentation.AddCowLinkSemantics as AddCowButtonSemantics
import com.application.dairy.diary.osam.presentation.OsamActionHandler as OsamClickAction

/**
 * Has the same (item scope, composer, int) function shape as lazy-list item content, so an
 * instance can be given to the list directly.
 */
class AnimalFateItem(
    private val itemIndex: Int,
    private val value: NavHostController,
    private val intakesViewModel: OsamViewModel
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Only 0 and 1 are matched exactly. Every other value, negative ones included, falls
        // through to the "Add Cow +" button.
        when (itemIndex) {
            0 -> {
                // When the outcome is "Other", the free-text entry is shown instead of that word.
                // For example, selectedOutcome "Other" with otherOutcome "Sold" shows "Sold". Any
                // exception while reading is printed and gives an empty string, so the card still
                // draws.
                val fateOfAnimal = try {
                    if (intakesViewModel.selectedOutcome.value == "Other") {
                        intakesViewModel.otherOutcome.value
                    } else {
                        intakesViewModel.selectedOutcome.value
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }

                // The outer modifier fills the width and adds a 12dp bottom gap. It then goes
                // through AppUtils.clickableSimple with NavigateAction(value, 0), and the
                // grey_theme colour value is passed as a Long.
                Column(
                    modifier = com.bumptech.glide.d_2.t(
                        AppUtils.clickableSimple(
                            Modifier.fillMaxWidth().padding(bottom = 12.dp),
                            NavigateAction(value, 0)
                        ),
                        colorResource(R.color.grey_theme).value.toLong()
                    )
                ) {
                    Column(
                        modifier = Modifier.padding(start = 12.dp, end = 12.dp).fillMaxWidth(),
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        // SpaceBetween keeps the label at the start of the row and the arrow at
                        // the end.
                        Row(
                            modifier = Modifier.padding(top = 12.dp, bottom = 12.dp).fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            Text(
                                text = "Fate Of Animal",
                                color = colorResource(R.color.grey_dark_faint_text)
                            )
                            // The arrow gets a single-space content description, not null.
                            Icon(arrowRightIcon(), " ", tint = colorResource(R.color.grey_dark_text))
                        }
                        Row {
                            // Shows the value resolved above, which may be the user's free-text
                            // outcome.
                            Text(
                                text = fateOfAnimal,
                                modifier = Modifier.padding(bottom = 12.dp),
                                color = colorResource(R.color.grey_dark_text)
                            )
                        }
                    }
                }
            }

            1 -> {
                val bluePrimary = colorResource(R.color.blue_primary)
                val white = colorResource(R.color.white)
                // "Add Fate of Animal +" button with 32dp top and 20dp bottom padding, white and
                // blue_primary colours, and an action built with code 2.
                kotlinx.coroutines.c0_2.l(
                    Modifier.padding(
                        start = 12.dp,
                        top = 32.dp,
                        end = 12.dp,
                        bottom = 20.dp
                    ),
                    "Add Fate of Animal +",
                    OsamClickAction(2, value, intakesViewModel),
                    true,
                    white,
                    bluePrimary,
                    0L, 0L, 0L, 0L,
                    true,
                    p2, 3120, 6, 960
                )
            }

            else -> {
                val bluePrimary = colorResource(R.color.blue_primary)
                val white = colorResource(R.color.white)
                // Fallback button "Add Cow +". Its semantics come from AddCowLinkSemantics without
                // merging descendants, and its action is built with code 5.
                kotlinx.coroutines.c0_2.l(
                    Modifier.padding(12.dp).semantics(mergeDescendants = false, properties = AddCowButtonSemantics),
                    "Add Cow +",
                    OsamClickAction(5, value, intakesViewModel),
                    false,
                    white,
                    bluePrimary,
                    0L, 0L, 0L, 0L,
                    true,
                    p2, 48, 6, 968
                )
            }
        }
    }

}
