@file:JvmName("ShowAnimalDetailsKt")

package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.sync4.DiaryViewModel
import com.application.dairy.diary.login.presentation.TodoListItem
import com.application.dairy.diary.login.presentation.TreatmentActionRouter

/**
 * A to-do entry of one animal's treatment (its record in item.dorneRa), as login.presentation.ScreenContentLambda2
 * shows it in mode 0: how many and what, the animal (its id, else its birth id) and the dose due. Pressing it
 * opens that treatment's report (TreatmentActionRouter mode 0).
 */
@Composable
fun ShowAnimalDetails(item: TodoListItem, viewModel: DiaryViewModel, navController: NavController) {
    val record = item.dorneRa
    val animal = record?.animalId?.takeIf { it.isNotEmpty() } ?: record?.birthId.orEmpty()
    Column {
        Button(onClick = TreatmentActionRouter(item, viewModel, navController, 0)) { Text(item.number + " " + item.disease) }
        if (animal.isNotEmpty()) Text(animal)
        if (!item.dosedue.isNullOrEmpty()) Text(item.dosedue)
    }
}
