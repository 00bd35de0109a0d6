/*
 * Lets the user give the covered area of one paddock as a fraction, a percentage or square metres.
 * A UnitInputState is kept per block, and three mode buttons write a 0, 1 or 2 index into it,
 * which picks the input drawn below. Each input writes straight into that state, and Done hands
 * the block, the state and the navigation controller to PresentationLambda.
 */
package app.diary.paddockblock

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.blocks.ApplicationBlockItem
import app.dairy.support.FarmConstants
import app.formstate.UnitInputState
import app.melvomex.ProductFormState
import com.application.dairy.diary.landapplication.presentation.PresentationLambda

/**
 * How much of one paddock the application covered (route la_nav_select_area): a fraction, a
 * percentage or square metres. Done stores it on the paddock's application-to-block record.
 */
@Composable
fun ElrinexBlockScreen(navController: NavHostController, plan: ProductFormState, block: ApplicationBlockItem?, composer: Composer, changed: Int) {
    // Keyed on block, so passing a different block builds a fresh state, while recompositions with
    // the same block keep the values already typed.
    val unit = remember(block) { UnitInputState(block) }
    Column {
        Text(block?.name ?: "")
        Row {
            // The button's index is the value the when below switches on: 0 shows fractions, 1
            // shows the percentage field, and 2 or any other value shows square metres.
            for ((i, label) in listOf("Fractions", "Percentage", "Square Metres").withIndex()) {
                Button(onClick = { unit.areaTypeIndex.value = i }) { Text(label) }
            }
        }
        when (unit.areaTypeIndex.value) {
            0 -> Row {
                // fractionIndex keeps the position in FarmConstants.elrinexFractions, not the
                // text, and an element that is not a String makes the cast throw.
                for ((i, fraction) in FarmConstants.elrinexFractions.withIndex()) {
                    Button(onClick = { unit.fractionIndex.value = i }) { Text(fraction as String) }
                }
            }
            // The field shows the stored value and writes every edit back to it.
            1 -> TextField(unit.percentageValue.value, { unit.percentageValue.value = it }, label = { Text("PERCENTAGE") })
            else -> TextField(unit.squareMetresValue.value, { unit.squareMetresValue.value = it }, label = { Text("SQUARE METRES") })
        }
        Button(onClick = PresentationLambda(block, unit, navController, 9)) { Text("Done") }
    }
}
