package app.fep

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import app.snapshot.map.MutableItemList
import app.treatment.ui.AppUtils
import app.fepactions.openFepAction
import app.sync4.DiaryViewModel
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.elrinex.presentation.ElrinexTimelineBuilder
import com.application.dairy.diary.login.presentation.TimelineStatus

/** The summary of one FEP action (route farm_fepsummary). */
object FEPActions {
    /**
     * The action's name, description, risk, due date and status, then its timeline (created, target date, completed:
     * ElrinexTimelineBuilder); an open action can be completed (farm_fepcomplete).
     */
    @JvmStatic
    fun fepActionScreen(navController: i4.z_2, viewModel: DiaryViewModel, fepActions: Actions?, composer: k0.i_2?, changed: Int, defaults: Int) {
        val action = fepActions ?: return
        val timeline = remember(action) { MutableItemList() }
        LaunchedEffect(action) { ElrinexTimelineBuilder(action, timeline, null).invoke(this, null) }
        Column {
            Text(action.actionName ?: "")
            Text(action.description ?: "")
            Text("Risk: " + (action.riskRating ?: ""))
            Text("Due: " + (action.targetCompletionDate ?: ""))
            Text("Status: " + (action.sourceStatus ?: ""))
            for (entry in timeline) AppUtils.TimelineContent(entry as TimelineStatus)
            if (action.sourceStatus != "Completed") {
                Button(onClick = { openFepAction(navController, action, "farm_fepcomplete") }) { Text("Complete") }
            }
        }
    }
}
