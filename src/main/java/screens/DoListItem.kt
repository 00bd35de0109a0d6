@file:JvmName("DoListItems")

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
 * One entry of the diary home's to-do list: how many and what ("2 Animals to be Treated"), the
 * overdue note and the animals or mobs it names. Pressing it opens the matching list of the
 * Recordings tab (TreatmentActionRouter mode 1).
 */
@Composable
fun DoListItem(item: TodoListItem, viewModel: DiaryViewModel, navController: NavController) {
    Column {
        Button(onClick = TreatmentActionRouter(item, viewModel, navController, 1)) { Text(item.number + " " + item.disease) }
        if (!item.dosedue.isNullOrEmpty()) Text(item.dosedue)
        val names = item.datalist?.joinToString(", ").orEmpty()
        if (names.isNotEmpty()) Text(names)
    }
}
