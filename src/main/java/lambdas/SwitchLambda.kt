/*
 * Turns one function object into either a run of lazy list entries or a set of navigation
 * destinations, chosen by an integer branch fixed at construction. invoke casts its single
 * argument to a navigation graph builder or a lazy list scope according to that branch, then hands
 * it to buildNavGraph or buildLazyColumn. Those methods read the three captured values and cast
 * them to the view models, controllers, activities and lists the branch expects. The class keeps
 * no state of its own between calls, so each call emits its branch's fixed sequence again, and
 * invoke returns Unit on every path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lambdas

import com.application.dairy.diary.DiaryNavOptionsLambda
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.customproduct.ActionButtonContent
import com.application.dairy.diary.customproduct.CustomProductActivity
import com.application.dairy.diary.customproduct.FinishWithResultLambda as CustomProductResultContent
import com.application.dairy.diary.customproduct.CustomProductViewModel
import com.application.dairy.diary.landapplication.LandApplicationActivity
import com.application.dairy.diary.login.presentation.ListItemGetter
import com.application.dairy.diary.login.presentation.LoginListSections
import com.application.dairy.diary.login.presentation.PagerItemsContent
import com.application.dairy.diary.login.presentation.SyncFooterContent as TodoHeaderContent
import com.application.dairy.diary.login.presentation.TodoListItem
import com.application.dairy.diary.login.presentation.TodoListSections
import com.application.dairy.diary.monthlyhyginecheck.presentation.MhcComposableLambda
import com.application.dairy.diary.monthlyhyginecheck.presentation.QuestionItemsContent
import com.application.dairy.diary.monthlyhyginecheck.presentation.SubmitRecordingAction
import com.application.dairy.diary.montlynumber.MNActivity
import com.application.dairy.diary.nonrvm.NonRvmActivity
import com.application.dairy.diary.osam.OSAMActivity
import com.application.dairy.diary.elrinex.ElrinexActivity
import com.application.dairy.diary.calnevex.CalneVexActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import kotlin.jvm.internal.Lambda
import app.diary.elrinex.DestinationContent
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import landnav.LandGroupIndexArgument
import landnav.LandIndexArgument
import landroutes.LandGroupIndexRoute
import landroutes.LandIndexRoute
import lazylist.LazyListBuilder as LazyItemsScope
import listutils.CollectionCopies
import mnnav.MobTypeArgument
import mnnav.MonthlyNumberScreens
import navgraph.ElrinexScreenLambda
import androidx.navigation.NavGraphBuilder as GraphBuilder
import androidx.navigation.NavHostController as HostController
import app.widget.NavigationHelper as RouteController
import nonrvmnav.NonRvmIndexArgument
import app.diary.sync.ScreenContentLambda as NonRvmScreenContent
import app.sync4.DiaryViewModel as NonRvmViewModel
import nonrvmroutes.NonRvmIndexRoute
import diagnostics.flow.OsamViewModel
import diagnostics.flow.ScreenContentLambda as SubmitScreen
import app.elrinex.sync.ElrinexViewModel
import com.application.dairy.diary.elrinex.presentation.ElrinexRouteContent
import app.fenmevex.ComposableAdapter
import app.fenmevex.CalneVexResultAdapter as PhotoStepContent
import app.fenmevex.PhotoViewModel
import routes.RouteNames
import k0.t_2 as DiaryLambda
import androidx.compose.runtime.MutableState as MutableValue
import com.application.dairy.diary.customproduct.FinishWithResultLambda
import app.customproduct.ui.MappedItemLambda
import treatmentlist.TreatmentItemContent
import app.dornera.ui.DorneRaViewModel
import treatmentnav.ScreenContentLambda
import treatmentnav.TitleArgument
import app.sync4.DiaryViewModel
import viewmodel.QuestionKeyLambda

/**
 * Holds three captures typed as Any? plus a branch code, and each branch gives the captures its
 * own roles. For example, branch 20 treats firstCapture as the view model while the list branch
 * under else treats thirdCapture as it, so a caller must order the captures to suit the branch it
 * passes. A capture of the wrong type fails with ClassCastException at the first cast that reads
 * it. The arity of 1 given to Lambda matches the single parameter of invoke.
 */
class SwitchLambda(val firstCapture: Any?, val secondCapture: Any?, val thirdCapture: Any?, val branch: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Handles branches 20, 22 and 23 explicitly; invoke also sends 24 here, and 24 lands in the
     * else branch. Each entry is added to scope immediately, and nothing is returned.
     */
    fun buildLazyColumn(scope: LazyItemsScope) {
        val g2 = thirdCapture
        val f1 = secondCapture
        val e1 = firstCapture
        when (branch) {
            // Branch 20 emits one row per record. The records list is read once from
            // recordList.value, and this call uses that list for both the key lambda and the row
            // content, so key i and row i refer to the same record.
            20 -> {
                val viewModel = e1 as DiaryViewModel
                val records = viewModel.recordList.value as List<Any?>
                val navController = f1 as HostController
                val expandedState = g2 as MutableValue<Any?>
                val keyLambda = DiaryNavOptionsLambda.instance
                scope.items(records.size, null, MappedItemLambda(keyLambda, records, 0), d_2.z(TreatmentItemContent(records, viewModel, navController, expandedState, 0), -632812321, true))
            }
            22 -> {
                // Items appear in call order. The same elrinex list is emitted twice, once after
                // the first header and again after the second title, each time with its own getter
                // and content variant.
                LazyItemsScope.item(scope, null, LoginListSections.header, 3)
                // With 3 items in elrinexList this branch adds 12 entries: the six fixed sections
                // plus 3 rows in each of the two passes.
                val elrinexList = e1 as ArrayList<TodoListItem>
                val viewModel = f1 as DiaryViewModel
                val routeController = g2 as RouteController
                // The getter and the content in one pass are built over the same elrinexList
                // instance, so both index the same items; the second pass below passes the same
                // list with different variant numbers.
                scope.items(elrinexList.size, null, ListItemGetter(elrinexList, 4), d_2.z(PagerItemsContent(elrinexList, viewModel, routeController, 0), -1091073711, true))
                LazyItemsScope.item(scope, null, LoginListSections.firstDivider, 3)
                LazyItemsScope.item(scope, null, LoginListSections.secondHeader, 3)
                LazyItemsScope.item(scope, null, LoginListSections.secondSubtitle, 3)
                LazyItemsScope.item(scope, null, LoginListSections.secondSpacer, 3)
                LazyItemsScope.item(scope, null, LoginListSections.secondTitle, 3)
                scope.items(elrinexList.size, null, ListItemGetter(elrinexList, 5), d_2.z(PagerItemsContent(elrinexList, viewModel, routeController, 1), -1091073711, true))
            }
            23 -> {
                val viewModel = f1 as DiaryViewModel
                // The header goes in before either group is checked, so it shows even when both
                // groups are missing or hidden.
                LazyItemsScope.item(scope, null, d_2.z(TodoHeaderContent(viewModel, 1), -702169723, true), 3)
                // Only the "Today" and "Upcoming" keys are read, and any other key in the map is
                // never shown. A missing key behaves like an empty group.
                val groups = e1 as MutableValue<Map<String, List<TodoListItem>>>

                // A group is listed unless every item in it has empty details
                val todayList = groups.value["Today"]
                // A missing or empty Today group skips this whole block, but todayFooter below is
                // still emitted.
                if (todayList != null && !todayList.isEmpty()) {
                    // With Today holding 3 items of which 2 have an empty datalist, emptyToday
                    // ends at 2. That differs from the size of 3, so all 3 items are listed,
                    // including the 2 with empty details.
                    var emptyToday = 0
                    val todayEntries = groups.value["Today"]
                    if (todayEntries != null) {
                        for (item in todayEntries) {
                            if (item.datalist.isEmpty()) {
                                emptyToday++
                            }
                        }
                    }
                    val todayCheck = groups.value["Today"]
                    // If all 3 items have an empty datalist, size 3 equals emptyToday 3 and no
                    // Today rows are emitted.
                    if (!(todayCheck != null && todayCheck.size == emptyToday)) {
                        // The map is looked up again here, and the non-null assertion relies on
                        // the checks above having found a non-empty Today entry. The copy from
                        // CollectionCopies is the one list handed to both the getter and the
                        // content.
                        val items = CollectionCopies.toList(groups.value["Today"]!!)
                        val routeController = g2 as RouteController
                        scope.items(items.size, null, ListItemGetter(items, 6), d_2.z(PagerItemsContent(items, viewModel, routeController, 2), -1091073711, true))
                    }
                }

                // These two sections are emitted whatever happened to Today, so the Today footer
                // and the Upcoming header both show even when Today has no rows.
                LazyItemsScope.item(scope, null, TodoListSections.todayFooter, 3)
                LazyItemsScope.item(scope, null, TodoListSections.upcomingHeader, 3)

                // Same logic for "Upcoming"
                val upcomingList = groups.value["Upcoming"]
                // Mirrors the Today block, including the counting and the rule that every item is
                // shown when at least one has details.
                if (upcomingList != null && !upcomingList.isEmpty()) {
                    var emptyUpcoming = 0
                    val upcomingEntries = groups.value["Upcoming"]
                    if (upcomingEntries != null) {
                        for (item in upcomingEntries) {
                            if (item.datalist.isEmpty()) {
                                emptyUpcoming++
                            }
                        }
                    }
                    val upcomingCheck = groups.value["Upcoming"]
                    if (!(upcomingCheck != null && upcomingCheck.size == emptyUpcoming)) {
                        val items = CollectionCopies.toList(groups.value["Upcoming"]!!)
                        val routeController = g2 as RouteController
                        // Upcoming rows use getter variant 7 and content variant 3, where Today
                        // used 6 and 2.
                        scope.items(items.size, null, ListItemGetter(items, 7), d_2.z(PagerItemsContent(items, viewModel, routeController, 3), -1091073711, true))
                    }
                }

                // The full order is: header, Today rows, todayFooter, upcomingHeader, Upcoming
                // rows, upcomingFooter.
                LazyItemsScope.item(scope, null, TodoListSections.upcomingFooter, 3)
            }
            else -> {
                // Reached for branch 24 from invoke. Here the list is firstCapture and the view
                // model is thirdCapture, the reverse of branch 20.
                val list = e1 as List<Any?>
                val navController = f1 as HostController
                val viewModel = g2 as DiaryViewModel
                // Emits one question row per list element, then a single footer after the last
                // row. With an empty list, only the footer is added.
                scope.items(list.size, null, SubmitRecordingAction(1, QuestionKeyLambda.instance, list), d_2.z(QuestionItemsContent(list, navController, viewModel), -632812321, true))
                LazyItemsScope.item(scope, null, MhcComposableLambda.footer, 3)
            }
        }
    }

    /**
     * Registers destinations on builder for branches 18, 19, 21 and 25 to 28, and any other code
     * gets the photo evidence graph. In every registration here, the trailing number is 4 when an
     * argument list is given and 6 when the argument slot is null.
     */
    fun buildNavGraph(builder: GraphBuilder) {
        val g2 = thirdCapture
        val f1 = secondCapture
        val e1 = firstCapture
        // Branches 18 and 27 register their save screen under this shared name; the other branches
        // use literal route strings instead.
        val saveRoute = RouteNames.saveActivityRoute

        when (branch) {
            // thirdCapture is cast only after the first six routes are registered. A wrong
            // activity type therefore fails partway, with those six routes already added to
            // builder.
            18 -> { // Animal treatment screens
                val navController = e1 as HostController
                val viewModel = f1 as DorneRaViewModel
                c_2.x(builder, "AddAnimal", null, d_2.z(ScreenContentLambda(3, navController, viewModel), -2937868, true), 6)
                c_2.x(builder, "Addanothercow", null, d_2.z(ScreenContentLambda(4, navController, viewModel), 1410353501, true), 6)
                c_2.x(builder, "DiseaseSelection", null, d_2.z(ScreenContentLambda(5, navController, viewModel), -193650372, true), 6)
                c_2.x(builder, "AddTreatmentMultiDrug", null, d_2.z(ScreenContentLambda(6, navController, viewModel), -1797654245, true), 6)
                c_2.x(builder, "NAV_ADD_TREATMENT_DRUG_SELECTION", null, d_2.z(ScreenContentLambda(7, navController, viewModel), 893309178, true), 6)
                // The TITLE placeholder in the route text uses the same name as the argument
                // declared beside it with TitleArgument.builder.
                c_2.x(builder, "TreatmentSelection/{TITLE}", f_2.x0(kotlin.jvm.internal.k_2.X("TITLE", TitleArgument.builder)), d_2.z(ScreenContentLambda(8, navController, viewModel), -710694695, true), 4)
                val activity = g2 as DorneRaActivity
                c_2.x(builder, "FinishActivity", null, d_2.z(FinishWithResultLambda(activity, 9), 1980268728, true), 6)
                c_2.x(builder, "DoseTreatment", null, d_2.z(ScreenContentLambda(9, navController, viewModel), 376264855, true), 6)
                c_2.x(builder, "MilkWithholding", null, d_2.z(ScreenContentLambda(0, navController, viewModel), -1227739018, true), 6)
                c_2.x(builder, "CombinedMilkWithholding", null, d_2.z(ScreenContentLambda(1, navController, viewModel), 1463224405, true), 6)
                c_2.x(builder, "MethodSelection", null, d_2.z(ScreenContentLambda(2, navController, viewModel), 520589975, true), 6)
                // DiaryLambda receives navController, viewModel and activity together. It gets
                // variant 2 here, and variants 5, 6 and 7 in the land application, non-RVM and
                // OSAM graphs.
                c_2.x(builder, saveRoute, null, d_2.z(DiaryLambda(navController, viewModel, activity, 2), -1083413898, true), 6)
            }
            // CustomProductResultContent is an import alias of FinishWithResultLambda, so both
            // closing routes here use the same class as the other graphs, with variants 0 and 1.
            19 -> { // Custom product screens
                val navController = e1 as HostController
                val viewModel = f1 as CustomProductViewModel
                c_2.x(builder, "nav_add_custom_product", null, d_2.z(ActionButtonContent(navController, viewModel, 0), 1002257298, true), 6)
                c_2.x(builder, "nav_add_custom_product_category", null, d_2.z(ActionButtonContent(navController, viewModel, 1), 1474220539, true), 6)
                val activity = g2 as CustomProductActivity
                c_2.x(builder, "FinishActivity", null, d_2.z(CustomProductResultContent(activity, 0), -701695782, true), 6)
                c_2.x(builder, "SaveActivity", null, d_2.z(CustomProductResultContent(activity, 1), 1417355193, true), 6)
            }
            // LandApplicationViewModel is an import alias of app.diary.elrinex.ElrinexViewModel, a
            // different type from the app.elrinex.sync.ElrinexViewModel used in branch 28. The
            // DestinationContent variants run from 8 to 16 first and then from 0 to 7.
            21 -> { // Land application screens
                val navController = e1 as HostController
                val viewModel = f1 as LandApplicationViewModel
                c_2.x(builder, "la_nav_custom_product_melvomex", null, d_2.z(DestinationContent(navController, viewModel, 8), 780107811, true), 6)
                c_2.x(builder, "la_nav_custom_product_effluent", null, d_2.z(DestinationContent(navController, viewModel, 9), 1743447884, true), 6)
                c_2.x(builder, "la_nav_custom_product_fertiliser", null, d_2.z(DestinationContent(navController, viewModel, 10), -2105982101, true), 6)
                c_2.x(builder, "la_nav_custom_product_feed", null, d_2.z(DestinationContent(navController, viewModel, 11), -1660444790, true), 6)
                c_2.x(builder, "la_nav_elrinex", null, d_2.z(DestinationContent(navController, viewModel, 12), -1214907479, true), 6)
                c_2.x(builder, "la_nav_select_type", null, d_2.z(DestinationContent(navController, viewModel, 13), -769370168, true), 6)
                c_2.x(builder, "la_select_wind_direction", null, d_2.z(DestinationContent(navController, viewModel, 14), -323832857, true), 6)
                c_2.x(builder, "LaSelectWindSpeed", null, d_2.z(DestinationContent(navController, viewModel, 15), 121704454, true), 6)
                c_2.x(builder, "la_nav_select_location", null, d_2.z(DestinationContent(navController, viewModel, 16), 567241765, true), 6)
                c_2.x(builder, "la_nav_select_paddocks", null, d_2.z(DestinationContent(navController, viewModel, 0), 1012779076, true), 6)
                // Both index routes take their route text from the route objects rather than from
                // literals, and each declares an argument named nav_arg_index, with its own
                // builder.
                c_2.x(builder, LandIndexRoute.instance.route, f_2.x0(kotlin.jvm.internal.k_2.X("nav_arg_index", LandIndexArgument.builder)), d_2.z(DestinationContent(navController, viewModel, 1), 1379191302, true), 4)
                c_2.x(builder, "la_nav_select_product", null, d_2.z(DestinationContent(navController, viewModel, 2), 1824728613, true), 6)
                c_2.x(builder, "la_nav_add_product_landing", null, d_2.z(DestinationContent(navController, viewModel, 3), -2024701372, true), 6)
                c_2.x(builder, "la_nav_reason_for_use", null, d_2.z(DestinationContent(navController, viewModel, 4), -1579164061, true), 6)
                c_2.x(builder, "la_nav_select_method", null, d_2.z(DestinationContent(navController, viewModel, 5), -1133626750, true), 6)
                c_2.x(builder, "la_nav_add_group_mob", null, d_2.z(DestinationContent(navController, viewModel, 6), -688089439, true), 6)
                c_2.x(builder, LandGroupIndexRoute.instance.route, f_2.x0(kotlin.jvm.internal.k_2.X("nav_arg_index", LandGroupIndexArgument.builder)), d_2.z(DestinationContent(navController, viewModel, 7), -242552128, true), 4)
                val activity = g2 as LandApplicationActivity
                c_2.x(builder, "FinishActivity", null, d_2.z(FinishWithResultLambda(activity, 10), 202985183, true), 6)
                c_2.x(builder, "la_nav_save_activity", null, d_2.z(DiaryLambda(navController, viewModel, activity, 5), 648522494, true), 6)
            }
            // Branch 25 adds the ElrinexScreenLambda variants 1 to 7, then thirteen
            // MonthlyNumberScreens entries passed as they are, with no controller or view model
            // captured. Finally it adds the finish route and the add mob route, which uses variant
            // 0.
            25 -> { // Monthly number screens
                val navController = e1 as HostController
                val viewModel = f1 as DiaryViewModel
                c_2.x(builder, "mn_feed_pad", null, d_2.z(ElrinexScreenLambda(navController, viewModel, 1), 1498511769, true), 6)
                c_2.x(builder, "mn_stand_off_pad", null, d_2.z(ElrinexScreenLambda(navController, viewModel, 2), 2086597634, true), 6)
                c_2.x(builder, "mn_wintering_barn", null, d_2.z(ElrinexScreenLambda(navController, viewModel, 3), -1446488351, true), 6)
                c_2.x(builder, "nav_mixed_aged_cows", null, d_2.z(ElrinexScreenLambda(navController, viewModel, 4), -684607040, true), 6)
                c_2.x(builder, "nav_heifers", null, d_2.z(ElrinexScreenLambda(navController, viewModel, 5), 77274271, true), 6)
                c_2.x(builder, "nav_calves_r2", null, d_2.z(ElrinexScreenLambda(navController, viewModel, 6), 839155582, true), 6)
                c_2.x(builder, "nav_breeding_bulls", null, d_2.z(ElrinexScreenLambda(navController, viewModel, 7), 1601036893, true), 6)
                c_2.x(builder, "mn_herd_number", null, MonthlyNumberScreens.herdNumber, 6)
                c_2.x(builder, "mn_milking_number", null, MonthlyNumberScreens.milkingNumber, 6)
                c_2.x(builder, "mn_overview", null, MonthlyNumberScreens.overview, 6)
                c_2.x(builder, "mn_summary", null, MonthlyNumberScreens.summary, 6)
                c_2.x(builder, "mn_mastitis", null, MonthlyNumberScreens.mastitis, 6)
                c_2.x(builder, "mn_exported_feed", null, MonthlyNumberScreens.exportedFeed, 6)
                c_2.x(builder, "mn_calf_records", null, MonthlyNumberScreens.calfRecords, 6)
                c_2.x(builder, "mn_importedfeed", null, MonthlyNumberScreens.importedFeed, 6)
                c_2.x(builder, "mn_sown_crops", null, MonthlyNumberScreens.sownCrops, 6)
                c_2.x(builder, "mn_grazed_crops", null, MonthlyNumberScreens.grazedCrops, 6)
                c_2.x(builder, "mn_harvested_stored", null, MonthlyNumberScreens.harvestedStored, 6)
                c_2.x(builder, "mn_lameness", null, MonthlyNumberScreens.lameness, 6)
                c_2.x(builder, "mn_mortality", null, MonthlyNumberScreens.mortality, 6)
                val activity = g2 as MNActivity
                c_2.x(builder, "finishActivity", null, d_2.z(FinishWithResultLambda(activity, 12), -680101827, true), 6)
                // arg_nav_mob_type appears both as the query placeholder in the route and as the
                // declared argument name.
                c_2.x(builder, "MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}", f_2.x0(kotlin.jvm.internal.k_2.X("arg_nav_mob_type", MobTypeArgument.builder)), d_2.z(ElrinexScreenLambda(navController, viewModel, 0), 81779484, true), 4)
            }
            26 -> { // Non-RVM screens
                val navController = e1 as HostController
                // NonRvmViewModel is an import alias of app.sync4.DiaryViewModel, the same type
                // that branches 20, 22, 23 and 25 cast to. NonRvmScreenContent takes the view
                // model first and the controller last, unlike the other content classes here.
                val viewModel = f1 as NonRvmViewModel
                c_2.x(builder, "nr_nav_step_reason", null, d_2.z(NonRvmScreenContent(viewModel, 0, navController), -1802550468, true), 6)
                c_2.x(builder, "nr_nav_whole_reason", null, d_2.z(NonRvmScreenContent(viewModel, 1, navController), 442076773, true), 6)
                c_2.x(builder, "nav_select_mob", null, d_2.z(NonRvmScreenContent(viewModel, 2, navController), -1742199164, true), 6)
                c_2.x(builder, "nr_nav_add_drug", null, d_2.z(NonRvmScreenContent(viewModel, 3, navController), 368492195, true), 6)
                // Variants 0 to 6 follow route order in this graph; the index route is variant 4
                // and declares nav_arg_index with NonRvmIndexArgument.builder.
                c_2.x(builder, NonRvmIndexRoute.instance.route, f_2.x0(kotlin.jvm.internal.k_2.X("nav_arg_index", NonRvmIndexArgument.builder)), d_2.z(NonRvmScreenContent(viewModel, 4, navController), -1815783742, true), 4)
                c_2.x(builder, "nr_nav_product_selection", null, d_2.z(NonRvmScreenContent(viewModel, 5, navController), 294907617, true), 6)
                c_2.x(builder, "nr_nav_dose_selection", null, d_2.z(NonRvmScreenContent(viewModel, 6, navController), -1889368320, true), 6)
                val activity = g2 as NonRvmActivity
                c_2.x(builder, "FinishActivity", null, d_2.z(FinishWithResultLambda(activity, 13), 221323039, true), 6)
                c_2.x(builder, "SaveActivity", null, d_2.z(DiaryLambda(navController, viewModel, activity, 6), -1962952898, true), 6)
            }
            27 -> { // OSAM screens
                // In this branch firstCapture must be an app.widget.ContextWidget rather than the
                // HostController the other graphs expect.
                val navController = e1 as app.widget.ContextWidget
                val viewModel = f1 as OsamViewModel
                // SubmitScreen is an import alias of diagnostics.flow.ScreenContentLambda, a
                // different class from the treatmentnav.ScreenContentLambda used in branch 18.
                c_2.x(builder, "OSAMADDANIMAL", null, d_2.z(SubmitScreen(0, navController, viewModel), -1054984384, true), 6)
                c_2.x(builder, "OSAMDiseaseSelectionUI", null, d_2.z(SubmitScreen(1, navController, viewModel), 64179753, true), 6)
                c_2.x(builder, "SickAndDiseasedAddTreatmentAnimal", null, d_2.z(SubmitScreen(2, navController, viewModel), 300349576, true), 6)
                c_2.x(builder, "AddOSAM", null, d_2.z(SubmitScreen(3, navController, viewModel), 536519399, true), 6)
                c_2.x(builder, "OSAMOtherOutComeUI", null, d_2.z(SubmitScreen(4, navController, viewModel), 772689222, true), 6)
                val activity = g2 as OSAMActivity
                c_2.x(builder, "FinishActivity", null, d_2.z(FinishWithResultLambda(activity, 14), 1008859045, true), 6)
                c_2.x(builder, saveRoute, null, d_2.z(DiaryLambda(navController, viewModel, activity, 7), 1245028868, true), 6)
            }
            28 -> { // Elrinex screens
                val navController = e1 as HostController
                // This is app.elrinex.sync.ElrinexViewModel, not the aliased view model type used
                // by branch 21.
                val viewModel = f1 as ElrinexViewModel
                c_2.x(builder, "Elrinex", null, d_2.z(ElrinexRouteContent(navController, viewModel), -1473950814, true), 6)
                val activity = g2 as ElrinexActivity
                c_2.x(builder, "FinishActivity", null, d_2.z(FinishWithResultLambda(activity, 15), -617984757, true), 6)
                c_2.x(builder, "SaveActivity", null, d_2.z(FinishWithResultLambda(activity, 15), -374447894, true), 6)
            }
            else -> { // Photo evidence screens
                // As in branch 18, the activity cast comes after the first route, so a wrong
                // thirdCapture fails with CalneVexStepone already registered.
                val navController = e1 as HostController
                val viewModel = f1 as PhotoViewModel
                c_2.x(builder, "CalneVexStepone", null, d_2.z(ComposableAdapter(0, navController, viewModel), 815810395, true), 6)
                val activity = g2 as CalneVexActivity
                // PhotoStepContent is an import alias of CalneVexResultAdapter. Step two uses its
                // three-argument form, while FinishActivity and SaveActivity add a fourth value of
                // 1 and 2.
                c_2.x(builder, "CalneVexSteptwo", null, d_2.z(PhotoStepContent(navController, viewModel, activity), 708453266, true), 6)
                c_2.x(builder, "CalneVexSelectReason", null, d_2.z(ComposableAdapter(1, navController, viewModel), -2033426669, true), 6)
                c_2.x(builder, "FinishActivity", null, d_2.z(PhotoStepContent(navController, viewModel, activity, 1), -480339308, true), 6)
                c_2.x(builder, "SaveActivity", null, d_2.z(PhotoStepContent(navController, viewModel, activity, 2), 1072748053, true), 6)
            }
        }
    }

    /**
     * Dispatch on branch. 20, 22, 23 and 24 fill a lazy list; 18, 19, 21 and 25–28 build a
     * navigation graph. Any number not listed also falls through to the photo evidence graph.
     * The Compose branches 0 to 17 are in SwitchComposeLambda.
     */
    override fun invoke(p1: Any?): Any? {
        val f1 = secondCapture
        val g2 = thirdCapture
        val e1 = firstCapture
        when (branch) {
            // p1 is cast before delegating, so passing a lazy list scope with one of these codes
            // throws ClassCastException.
            18, 19, 21, 25, 26, 27, 28 -> {
                buildNavGraph(p1 as GraphBuilder)
                return Unit
            }
            20, 22, 23, 24 -> {
                // Only these four codes cast p1 to a lazy list scope; 24 reaches the question list
                // in the else branch of buildLazyColumn.
                buildLazyColumn(p1 as LazyItemsScope)
                return Unit
            }
            else -> {
                // Unlisted codes still cast p1 to a graph builder, so such a call needs a
                // GraphBuilder argument, and its captures must fit the photo evidence graph.
                buildNavGraph(p1 as GraphBuilder)
                return Unit
            }
        }
    }
}
