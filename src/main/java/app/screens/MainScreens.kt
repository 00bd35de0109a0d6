package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.DrawerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import app.actions.ActionLambda
import app.auth.ComposableSingletons
import app.auth.DairyNavGraph
import app.auth.SingleTopNavOptions
import app.dairy.actions.NavigationAction
import app.dairy.support2.isAppInstalled
import app.helpers.AppHelpers
import app.sync4.MainViewModel
import app.treatment2.TreatmentCalculator
import app.widget.ContextWidget
import com.application.dairy.diary.DiaryItemState
import com.application.dairy.diary.DiaryTab
import com.application.dairy.diary.MyFarmTab
import com.application.dairy.diary.ReportsTab
import com.application.dairy.diary.SupportTab
import com.application.dairy.diary.dornera.presentation.SwitchableCallback
import com.application.dairy.diary.login.activity.MainActivity
import com.application.dairy.diary.login.presentation.SettingsActionRunnable
import com.fonterra.dairydiary.beta1.R
import g0.g5_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The main activity's screen (ScreenContentLambda kind 1). */
object MainScreens {
    /** The tabs of the main screen's bottom bar, in order. */
    private val mainTabs: List<DiaryItemState> =
        listOf(DiaryTab.INSTANCE, ReportsTab.INSTANCE, MyFarmTab.INSTANCE, SupportTab.INSTANCE)

    /**
     * The main screen: a top bar with the title of the tab shown and the menu, the drawer when it is
     * open (the signed-in user's first name, then its links), the farm header, the navigation host
     * of every route (DairyNavGraph) starting at the Diary tab, and the bottom bar of tabs.
     * [navHost] and [navController] are the activity's controllers (one controller, under both of
     * its names); an option picked in a list goes back as [onOptionPicked] does. The composer and
     * flags are the compiled call's.
     */
    @JvmStatic
    @Composable
    fun mainScreen(
        firstName: String,
        scaffoldState: g5_2,
        scope: CoroutineScope,
        drawerState: DrawerState,
        navHost: ContextWidget,
        onOptionPicked: SwitchableCallback,
        viewModel: MainViewModel,
        navController: ContextWidget,
        composer: Composer,
        changed: Int,
    ) {
        val activity = navController.context as MainActivity
        val isLoading = remember { mutableStateOf(false) }
        val title = remember { mutableStateOf("Dairy Diary") }
        val isReportLoading: MutableState<Any> = remember { mutableStateOf(false) }
        val confirmLogout = remember { mutableStateOf(false) }
        Column {
            Row {
                Button(onClick = { scope.launch { drawerState.open() } }) { Text("Menu") }
                Text(title.value)
            }
            if (drawerState.isOpen) {
                Column {
                    Text(firstName)
                    Button(onClick = SettingsActionRunnable(scope, navController, scaffoldState, 9)) { Text("Preferences") }
                    // the linked apps: On Farm opens when installed, else its page (AppNotInstalled); MyCoop likewise
                    Button(onClick = ActionLambda(activity, scope, navController, viewModel, scaffoldState, 11)) { Text("On Farm") }
                    Button(onClick = {
                        val farm = viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)?.farmAspireId ?: ""
                        if (isAppInstalled(activity, activity.getString(R.string.app_package_my_coop))) TreatmentCalculator.openFarmSource(activity, true, farm, "")
                        else navController.navigate("mycoAppNotInstalled")
                    }) { Text("MyCoop") }
                    Button(onClick = SettingsActionRunnable(scope, navController, scaffoldState, 10)) { Text("Send Feedback") }
                    // the web pages and the support line
                    Button(onClick = { NavigationAction(4, activity).invoke() }) { Text("Privacy Policy") }
                    Button(onClick = { NavigationAction(5, activity).invoke() }) { Text("Call Support") }
                    Button(onClick = { NavigationAction(6, activity).invoke() }) { Text("Dairy Diary Support") }
                    Button(onClick = { NavigationAction(7, activity).invoke() }) { Text("Dairy Diary Guide") }
                    Button(onClick = SettingsActionRunnable(scope, navController, scaffoldState, 8)) { Text("About This App") }
                    Button(onClick = {
                        // Un-synced records are lost on logout: ask first when there are any.
                        if (viewModel.pendingSyncItems.value.isEmpty()) AppHelpers.logoutSafely(activity) else confirmLogout.value = true
                    }) { Text("Logout") }
                }
            }
            if (confirmLogout.value) {
                AlertDialog(
                    onDismissRequest = { confirmLogout.value = false },
                    confirmButton = { Button(onClick = { confirmLogout.value = false; AppHelpers.logoutSafely(activity) }) { Text("Yes") } },
                    dismissButton = { Button(onClick = { confirmLogout.value = false }) { Text("No") } },
                    text = { ComposableSingletons.logOutWarningLambda.invoke(currentComposer, 0) },
                )
            }
            app.auth.FarmHeader(viewModel)
            NavHost(navHost, DiaryTab.route, builder = DairyNavGraph(isLoading, title, viewModel, navController, isReportLoading, scaffoldState, 0))
            val current = navController.currentBackStackEntryAsState().value?.destination?.route
            val selected = mainTabs.indexOfFirst { it.route == current || it.childRoutes.contains(current) }
            TabRow(selectedTabIndex = maxOf(selected, 0)) {
                mainTabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == selected,
                        onClick = { navController.navigate(tab.route, SingleTopNavOptions) },
                        text = { Text(stringResource(tab.title)) },
                    )
                }
            }
        }
    }
}
