/*
 * Builds the navigation graph for the dairy screens. NavHost hands a NavGraphBuilder to invoke,
 * which registers each route with composable or nested navigation and attaches a content object to
 * it. The loading, title and report-loading states, the view model, the navigation controller, the
 * drawer state and the context value are captured once in the constructor. They are shared by
 * every destination. Each content object takes a subset of them plus an index that picks which
 * screen it draws.
 */
package app.auth

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import navgraph.ElrinexScreenLambda
import app.sync4.MainViewModel
import app.widget.ContextWidget
import app.auth.AppBarContentLambda as DrawerRouteContent
import com.application.dairy.diary.DiaryTab
import com.application.dairy.diary.MyFarmTab
import com.application.dairy.diary.ReportsTab
import com.application.dairy.diary.landapplication.presentation.PresentationRouteContent
import g0.g5_2

/**
 * The constructor keeps these properties so that every content object created in invoke holds the
 * same MutableState instances. A title or loading value written by one destination is therefore
 * what the next destination overwrites.
 */
class DairyNavGraph(
	private val `$isLoading$delegate`: MutableState<Boolean>,
	private val `$title$delegate`: MutableState<String>,
	private val `$viewModel`: MainViewModel,
	private val `$navController`: ContextWidget,
	private val `$isReportLoading$delegate`: MutableState<Any>,
	private val `$drawerState`: g5_2,
	private val `$context`: Int
) : Function1<NavGraphBuilder, Unit> {
	/**
	 * Only registers routes. No screen content runs until the controller navigates to one of these
	 * route patterns.
	 */
	override fun invoke(`$this$NavHost`: NavGraphBuilder) {
		// DiaryTab passes viewModel before navController, which matches TabScreenContent's
		// secondary constructor. That constructor swaps them back. Index 0 shows MainScreen with
		// the title Dairy Diary.
		`$this$NavHost`.composable(
			DiaryTab.route,
			content = TabScreenContent(`$isLoading$delegate`, `$title$delegate`, `$viewModel`, `$navController`, 0)
		)
		// Index 1 sets the title Recordings and calls showNonRvmNavigation.
		`$this$NavHost`.composable(
			ReportsTab.route,
			content = TabScreenContent(`$isLoading$delegate`, `$title$delegate`, `$navController`, `$viewModel`, 1)
		)
		// A fixed route whose content is the shared SelectPromptAnimation.emptyContent, with no
		// state or view model passed.
		`$this$NavHost`.composable(
			"Empty",
			content = SelectPromptAnimation.emptyContent
		)
		`$this$NavHost`.composable(
			MyFarmTab.route,
			content = TabScreenContent(`$isLoading$delegate`, `$title$delegate`, `$navController`, `$viewModel`, 2)
		)
		// The Support route uses index 3, which sets the title Reports and shows ReportsScreen.
		`$this$NavHost`.composable(
			"Support",
			content = TabScreenContent(`$isLoading$delegate`, `$title$delegate`, `$navController`, `$viewModel`, 3)
		)
		// Nested graph registered under ReportsTab.route plus "child". Navigating to that route
		// opens its start destination reports_details, and NavGraphBuilderLambda with index 0
		// fills in the nested destinations.
		`$this$NavHost`.navigation(
			"reports_details",
			"${ReportsTab.route}child",
			NavGraphBuilderLambda(`$isLoading$delegate`, `$title$delegate`, `$isReportLoading$delegate`, `$viewModel`, `$navController`, 0)
		)
		// Same shape for MyFarmTab: the route is MyFarmTab.route plus "child", the start
		// destination is farm_fsp, and the builder index is 1.
		`$this$NavHost`.navigation(
			"farm_fsp",
			"${MyFarmTab.route}child",
			NavGraphBuilderLambda(`$isLoading$delegate`, `$title$delegate`, `$isReportLoading$delegate`, `$viewModel`, `$navController`, 1)
		)
		// Four query-style placeholders with no arguments list, so their types are not declared
		// here. The three states are cast to k0.a1_2 types before ScreenContentLambda2 receives
		// them with index 12.
		`$this$NavHost`.composable(
			"elrinex_history?elrinex_id={elrinex_id}?ELRINEX_NAME={ELRINEX_NAME}?IS_ELRINEX_WITH_HOLDING={IS_ELRINEX_WITH_HOLDING}?external_id={external_id}",
			content = ScreenContentLambda2(`$isLoading$delegate` as k0.a1_2<Any?>, `$title$delegate` as k0.a1_2<Any?>, `$isReportLoading$delegate` as k0.a1_2<String>, `$navController` as i4.z_2, `$viewModel`, 12)
		)
		// animalid is filled from the path, so GIVE_DOSE/42/ yields "42".
		// NavigationArgumentNotNullableAlt declares it a non-null String.
		`$this$NavHost`.composable(
			"GIVE_DOSE/{animalid}/",
			arguments = listOf(
				navArgument(
					"animalid",
					NavigationArgumentNotNullableAlt
				)
			),
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 24)
		)
		// Each route gives ElrinexScreenLambda its own number, from 10 to 24.
		`$this$NavHost`.composable(
			"ELRINEX_ADD_NOTE",
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 10)
		)
		// Drawer routes also receive the drawer state and the context value. DrawerRouteContent
		// uses indices 0 to 4 across this graph.
		`$this$NavHost`.composable(
			"dairy_settings",
			content = DrawerRouteContent(`$navController`, `$viewModel`, `$drawerState`, `$context`, 0)
		)
		// The path argument LICORNOTIFICATION is configured by NonNullNavArgLambda.
		`$this$NavHost`.composable(
			"dairy_farm_selection/{LICORNOTIFICATION}/",
			arguments = listOf(
				navArgument(
					"LICORNOTIFICATION",
					NonNullNavArgLambda
				)
			),
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 11)
		)
		`$this$NavHost`.composable(
			"dairy_feedback",
			content = DrawerRouteContent(`$navController`, `$viewModel`, `$drawerState`, `$context`, 1)
		)
		// The EULA route uses PresentationRouteContent with index 3 and only the navigation
		// controller.
		`$this$NavHost`.composable(
			"dairy_eula",
			content = PresentationRouteContent(`$navController`, 3)
		)
		`$this$NavHost`.composable(
			"dairy_aboutthisapp",
			content = DrawerRouteContent(`$navController`, `$viewModel`, `$drawerState`, `$context`, 2)
		)
		// dairy_lic ends right after {farm_Id}, while dairy_notification ends with a slash, so the
		// two patterns differ in shape even though both carry farm_Id.
		`$this$NavHost`.composable(
			"dairy_lic/{farm_Id}",
			arguments = listOf(
				navArgument(
					"farm_Id",
					NonNullNavArgNoDefaultLambda
				)
			),
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 12)
		)
		// Here farm_Id is configured by NavigationArgumentNotNullable, a String that may not be
		// null.
		`$this$NavHost`.composable(
			"dairy_notification/{farm_Id}/",
			arguments = listOf(
				navArgument(
					"farm_Id",
					NavigationArgumentNotNullable
				)
			),
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 13)
		)
		// Fixed route without arguments, index 14; dairy_farms below uses 15.
		`$this$NavHost`.composable(
			"dairy_visiblefarms",
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 14)
		)
		`$this$NavHost`.composable(
			"dairy_farms",
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 15)
		)
		`$this$NavHost`.composable(
			"Start_For_use/{animalid}/",
			arguments = listOf(
				navArgument(
					"animalid",
					ShareArgDefault
				)
			),
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 16)
		)
		// Here viewModel comes before navController, the reverse of the earlier DrawerRouteContent
		// calls, so this resolves to a constructor with that parameter order.
		`$this$NavHost`.composable(
			"AppNotInstalled",
			content = DrawerRouteContent(`$viewModel`, `$navController`, `$drawerState`, `$context`, 3)
		)
		`$this$NavHost`.composable(
			"mycoAppNotInstalled",
			content = DrawerRouteContent(`$viewModel`, `$navController`, `$drawerState`, `$context`, 4)
		)
		`$this$NavHost`.composable(
			"End_Use/{animalid}/",
			arguments = listOf(
				navArgument(
					"animalid",
					ShareArgDefault2
				)
			),
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 17)
		)
		// Has an animalid placeholder but no arguments list, so the argument gets no explicit type
		// setup here.
		`$this$NavHost`.composable(
			"OTHER_OUTCOME_DOSE/{animalid}/",
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 18)
		)
		`$this$NavHost`.composable(
			"OSAMOtherOutComeSummary",
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 19)
		)
		// Two path arguments, each set up by its own builder object. A concrete route such as
		// NAV_COMPLETE_TREATMENT/42/true fills both.
		`$this$NavHost`.composable(
			"NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}",
			arguments = listOf(
				navArgument(
					"animalid",
					ShareArgDefault3
				),
				navArgument(
					"IS_MENU_ENABLED",
					ShareArgDefault4
				)
			),
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 20)
		)
		// As with OTHER_OUTCOME_DOSE, animalid comes only from the path pattern, with no arguments
		// list.
		`$this$NavHost`.composable(
			"RETURN_TO_VAT/{animalid}/",
			content = ElrinexScreenLambda(`$navController`, `$viewModel`, 21)
		)
		// This call passes no index and puts its arguments in a different order from
		// elrinex_history.
		`$this$NavHost`.composable(
			"mn_overview",
			content = ScreenContentLambda2(`$isReportLoading$delegate` as k0.a1_2<Any?>, `$isLoading$delegate` as k0.a1_2<Any?>, `$navController` as i4.z_2, `$title$delegate` as k0.a1_2<String>, `$viewModel`)
		)
	}
}
