package app.farmactions

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.sync4.ActionsSyncer
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import com.application.dairy.diary.elrinex.model.Actions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/** Completing one FEP action (route farm_fepcomplete). */
object FarmActions {
    @JvmStatic
    fun farmActionsScreen(navController: i4.z_2, viewModel: DiaryViewModel, fepActions: Actions?, composer: k0.i_2?, changed: Int) {
        CompleteActionContent(navController, viewModel as MainViewModel, fepActions ?: return)
    }
}

/**
 * Who completed the action is typed; Save marks it completed today and syncs it (ActionsSyncer),
 * then goes back to the actions list.
 */
@Composable
private fun CompleteActionContent(navController: i4.z_2, viewModel: MainViewModel, action: Actions) {
    val completedBy = remember { mutableStateOf(TextFieldValue(action.completedBy ?: "")) }
    Column {
        Text(action.actionName ?: "")
        TextField(completedBy.value, { completedBy.value = it }, label = { Text("COMPLETED BY") })
        Button(onClick = {
            action.completedBy = completedBy.value.text
            action.completionDate = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
            action.sourceStatus = "Completed"
            viewModel.viewModelScope.launch {
                ActionsSyncer(action, viewModel).sync()
                i4.o_2.l(navController, "fep_list", null, 6)
            }
        }) { Text("Save") }
    }
}
