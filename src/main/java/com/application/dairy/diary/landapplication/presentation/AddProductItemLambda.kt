/*
 * Draws one row of a lazy product list that lets the user add a product, with the layout chosen by
 * `kind` at construction. Both layouts hand the same view model and nav controller to a
 * CustomProductNavAction; only its last argument differs, 0 for the button and 1 for the text row.
 * Colours are read from resources through AppContextProvider each time the row composes. The lazy
 * item scope passed to invoke is not read.
 */
package com.application.dairy.diary.landapplication.presentation

import app.melvomex.ProductFormState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import kotlinx.coroutines.c0_2
import app.dairy.util.getStringById
import app.util.AppContextProvider
import util.ThemeColors

// kind 0 renders the "add custom product" button, any other kind the "New..." text entry.
class AddProductItemLambda(
    private val viewModel: ProductFormState,
    private val navController: NavHostController,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val viewModel_ = viewModel

        when (kind) {
            // The action built here gets mode 0, so it can be told apart from the mode 1 action
            // created for the text row below.
            0 -> {
                Column(modifier = Modifier.fillMaxWidth()) {
                    val text = getStringById(R.string.add_custom_product)
                    val modifier = Modifier.padding(start = 12.dp, top = 16.dp, bottom = 16.dp)
                    // Both colours are looked up on every recomposition rather than cached in the
                    // class.
                    val backgroundColor = AppContextProvider.getColor(R.color.blue_primary)
                    val textColor = AppContextProvider.getColor(R.color.white)
                    c0_2.l(
                        modifier,
                        text,
                        CustomProductNavAction(viewModel_, navController, 0),
                        true,
                        textColor,
                        backgroundColor,
                        enabled = true
                    )
                }
            }
            else -> {
                // The faint grey is blended over the current theme background with compositeOver,
                // so any transparency in the grey becomes one solid colour that follows the theme.
                Divider(
                    color = AppContextProvider.getColor(R.color.grey_dark_faint_text)
                        .compositeOver(ThemeColors.background())
                )
                val color = AppContextProvider.getColor(R.color.blue_primary)
                val style = MaterialTheme.typography.body1
                // Padding is chained after clickable, so the 12 dp above and below the text also
                // respond to taps.
                val modifier = Modifier.clickable(onClick = CustomProductNavAction(viewModel_, navController, 1))
                // Unlike kind 0, this label is a literal and not a string resource.
                val text_ = "New..."
                Text(
                    text_,
                    modifier = modifier.padding(top = 12.dp, bottom = 12.dp),
                    color = color,
                    style = style
                )
                // The second divider closes the row, so the text sits between two rules.
                Divider(
                    color = AppContextProvider.getColor(R.color.grey_dark_faint_text)
                        .compositeOver(ThemeColors.background())
                )
            }
        }
    }
}
