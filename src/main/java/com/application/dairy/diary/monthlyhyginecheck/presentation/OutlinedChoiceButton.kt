/*
 * Draws the label text of one outlined choice button: "Fail" for variant 0 and "Pass" for any
 * other variant. Both selection states are read during composition, so the label's colour updates
 * whenever either changes. Each side shows its highlighted colour only when it alone is selected.
 * The index goes into the accessibility description, so each row's buttons can be told apart.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import com.fonterra.dairydiary.beta1.R

// Label content of the Fail (variant 0) or Pass (any other variant) outlined button
internal class OutlinedChoiceButton(
    private val variant: Int,
    private val index: Int,
    private val failSelected: MutableState<Boolean>,
    private val passSelected: MutableState<Boolean>,
) {
    @Composable
    fun drawOutlinedButton(scope: RowScope) {
        when (variant) {
            0 -> {
                // remember(index) keeps one lambda instance across recompositions and rebuilds it
                // only when index changes. Index 2 gives "Fail 2".
                val failSemantics: SemanticsPropertyReceiver.() -> Unit = remember(index) {
                    { contentDescription = "Fail $index" }
                }
                // The highlight colour needs fail true and pass false. Both true, or both false,
                // fall to fail_selected_text.
                val FAIL = colorResource(
                    id = if (failSelected.value && !passSelected.value)
                        R.color.mhc_fail_selected_text else R.color.fail_selected_text
                )
                Text(
                    text = "Fail",
                    modifier = Modifier.semantics(mergeDescendants = false, properties = failSemantics),
                    color = FAIL,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.body2
                )
            }
            else -> {
                // Keyed on index like the Fail label, so index 2 gives "Pass 2".
                val passSemantics: SemanticsPropertyReceiver.() -> Unit = remember(index) {
                    { contentDescription = "Pass $index" }
                }
                // This mirrors the Fail rule: green_selected_text needs pass true and fail false.
                // Both true, or both false, give green_not_selected_text.
                val PASS = colorResource(
                    id = if (!failSelected.value && passSelected.value)
                        R.color.green_selected_text else R.color.green_not_selected_text
                )
                Text(
                    text = "Pass",
                    modifier = Modifier.semantics(mergeDescendants = false, properties = passSemantics),
                    color = PASS,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}
