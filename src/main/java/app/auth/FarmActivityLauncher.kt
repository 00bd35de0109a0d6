/*
 * Turns a selected index into an action for the currently selected farm, with kind choosing which
 * menu the index belongs to. Kind 0 opens one of four treatment screens and passes the farm's
 * aspire id and access start dates from the view model. Higher kinds build action lambdas that
 * either run at once or are queued on the view model, depending on the shared_all preference. Some
 * paths also log analytics events.
 */
package app.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.background.ComposeUpdateAction
import app.constants.EnumNameMapper
import prefs.PreferencesProvider
import app.sync4.MainViewModel
import app.treatment.ui.AppUtils
import app.util.AppContextProvider
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.landapplication.presentation.MultiActionLambda
import com.application.dairy.diary.nonrvm.NonRvmActivity
import com.application.dairy.diary.osam.OSAMActivity
import com.application.dairy.diary.elrinex.presentation.ElrinexActionLambda
import com.application.dairy.diary.wholeherdtreatment.WholeHerdTreatmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.c0_2

class FarmActivityLauncher(private val viewModel: MainViewModel, private val context: Context, private val kind: Int) : Function1<Int, Unit> {

    /**
     * Kind defaults to 0, the treatment-screen menu; context comes first here, unlike in the
     * primary constructor.
     */
    constructor(context: Context, viewModel: MainViewModel) : this(viewModel, context, 0)

    /**
     * Lets an instance serve directly as an (Int) -> Unit callback, where the Int is the selected
     * index.
     */
    override fun invoke(p0: Int) {
        launch(p0)
    }

    fun launch(i: Int) {
        when (kind) {
            0 -> {
                // Indexes outside 0 to 3 do nothing. Each branch reads the record at selectedIndex
                // in individualRecords, so the index must be in range or the lookup throws.
                // Example: with an Activity context, index 2 starts WholeHerdTreatmentActivity
                // with request code 110.
                when (i) {
                    0 -> {
                        c0_2.r0("AddTreatmentStart")
                        c0_2.r0("AddTreatmentStarted")
                        val intent = Intent(context, DorneRaActivity::class.java)
                        intent.putExtra("Aspire_Id", viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId)
                        // A missing start-date entry falls back to an empty list here, whereas
                        // options 1 to 3 use !! and throw NullPointerException for a farm id
                        // absent from the map.
                        intent.putParcelableArrayListExtra("User_Access_Start_Date", java.util.ArrayList(viewModel.userAccessStartDates.value[viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId] ?: emptyList()))
                        // Only an Activity can call startActivityForResult, so other contexts
                        // start the screen without a result; options 0 to 3 use request codes 101,
                        // 102, 110 and 117.
                        if (context is Activity) context.startActivityForResult(intent, 101) else context.startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(context, OSAMActivity::class.java)
                        intent.putExtra("Aspire_Id", viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId)
                        intent.putParcelableArrayListExtra("User_Access_Start_Date", java.util.ArrayList(viewModel.userAccessStartDates.value[viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId]!!))
                        intent.putExtra("isfromosam", false)
                        if (context is Activity) {
                            context.startActivityForResult(intent, 102)
                        } else {
                            // AddSickAndDiseasedStart is logged only on this non-Activity path,
                            // with Farm_Source_ID set to AppUtils.pendingLabel, or Unknown when
                            // that is null or empty.
                            val params = Bundle()
                            params.putString("Farm_Source_ID", if (!AppUtils.pendingLabel.isNullOrEmpty()) AppUtils.pendingLabel else "Unknown")
                            FirebaseAnalytics.getInstance(MainApplication.sharedState.getAppContext()).logEvent("AddSickAndDiseasedStart", params)
                            context.startActivity(intent)
                        }
                    }
                    2 -> {
                        val intent = Intent(context, WholeHerdTreatmentActivity::class.java)
                        intent.putExtra("Aspire_Id", viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId)
                        intent.putParcelableArrayListExtra("User_Access_Start_Date", java.util.ArrayList(viewModel.userAccessStartDates.value[viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId]!!))
                        if (context is Activity) context.startActivityForResult(intent, 110) else context.startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(context, NonRvmActivity::class.java)
                        intent.putExtra("Aspire_Id", viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId)
                        intent.putParcelableArrayListExtra("User_Access_Start_Date", java.util.ArrayList(viewModel.userAccessStartDates.value[viewModel.individualRecords.value[viewModel.selectedIndex.value].farmAspireId]!!))
                        if (context is Activity) context.startActivityForResult(intent, 117) else context.startActivity(intent)
                    }
                }
            }
            // Index 0 or 1 is passed unchanged to MultiActionLambda, index 2 uses
            // ElrinexActionLambda variant 1, and other indexes do nothing.
            1 -> {
                if (i == 0 || i == 1) {
                    val action = MultiActionLambda(context, viewModel, i, 5)
                    AppContextProvider.ensureInitialized()
                    // With shared_all true the action runs immediately; otherwise it is wrapped
                    // with code 23 and enqueued. An unset preference reads as false, so the action
                    // is queued.
                    if (PreferencesProvider.getPreferences().getBoolean("shared_all", false)) action.invoke() else viewModel.enqueueAction(ComposeUpdateAction(action, 23))
                } else if (i == 2) {
                    val action = ElrinexActionLambda(context, viewModel, 1)
                    AppContextProvider.ensureInitialized()
                    if (PreferencesProvider.getPreferences().getBoolean("shared_all", false)) action.invoke() else viewModel.enqueueAction(ComposeUpdateAction(action, 24))
                }
            }
            else -> {
                // Every kind above 1 handles only index 0, using ElrinexActionLambda variant 2 and
                // queue code 25.
                if (i == 0) {
                    val action = ElrinexActionLambda(context, viewModel, 2)
                    AppContextProvider.ensureInitialized()
                    if (PreferencesProvider.getPreferences().getBoolean("shared_all", false)) action.invoke() else viewModel.enqueueAction(ComposeUpdateAction(action, 25))
                    // CalneVexAdd is logged whether the action ran immediately or was only queued.
                    val params = Bundle()
                    params.putString("Farm_Source_ID", if (!AppUtils.pendingLabel.isNullOrEmpty()) AppUtils.pendingLabel else "Unknown")
                    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "CalneVexAdd", params)
                }
            }
        }
    }
}
