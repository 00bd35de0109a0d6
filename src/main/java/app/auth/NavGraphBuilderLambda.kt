/*
 * Registers one of two sets of navigation routes on a NavGraphBuilder, chosen by kind: 0 adds the
 * report screens, and any other value adds the farm and product screens. Each route gets its own
 * content object with a number telling it which screen to show. Most content objects share the
 * same MutableState objects, so state written by one destination is seen by the others holding it.
 * Routes with query parameters declare their arguments through builder objects, several of which
 * are one object under different import names.
 */
package app.auth

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import navgraph.ElrinexScreenLambda
import app.sync4.MainViewModel
import app.widget.ContextWidget
import kotlin.jvm.internal.Lambda
import app.auth.TabScreenContent as NavDestinationContent
import app.auth.NullableNavArgument
import app.auth.NullableNavArgument as NullableNavArgConfigB
import app.auth.NullableNavArgument as NullableNavArgConfigC
import app.auth.NullableNavArgument as NullableNavArgSetup
import app.auth.NullableNavArgument as NullableNavArgOptional
import app.auth.NullableNavArgument as OsamAnimalIdNavArgument
import app.auth.NullableNavArgument as OsamExternalGuidNavArgument
import app.auth.BooleanFalseNavArgument
import app.auth.BooleanFalseNavArgument as BooleanNavArgConfig
import app.auth.BooleanFalseNavArgument as BooleanNavArgBuilder
import app.auth.BooleanFalseNavArgument as OsamHideNavArgument

/**
 * Routes are added each time invoke runs, not when this object is built. Where the states are cast
 * directly, stateA becomes MutableState<Boolean> and stateB becomes MutableState<String> or
 * MutableState<Any?>. These generic casts are unchecked, so a wrong element type shows up only
 * when a screen reads the value.
 */
class NavGraphBuilderLambda(
    private val stateA: MutableState<*>,
    private val stateB: MutableState<*>,
    private val stateC: MutableState<*>,
    private val navParams: MainViewModel,
    private val navController: ContextWidget,
    private val kind: Int
) : Lambda<Unit>(1), Function1<NavGraphBuilder, Unit> {

    /**
     * Example: kind 0 adds ten routes, from reports_details to reports_listview; kind 1, or -1,
     * adds the ten farm routes, from farm_fsp to feed_Docket.
     */
    fun addRoutes(navGraphBuilder: NavGraphBuilder) {
        when (kind) {
            0 -> {
                // ScreenContentLambda2 receives the states through cast(), with the element type
                // inferred from its constructor; its trailing number is 1 to 3 in this set and 4
                // to 11 in the farm set.
                navGraphBuilder.composable(
                    route = "reports_details",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navParams, navController, 1)
                )
                navGraphBuilder.composable(
                    route = "reports_diary_mhc_overview",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navController, navParams, 2)
                )
                navGraphBuilder.composable(
                    route = "reports_mhc_summary/{label}",
                    content = ScreenContentLambda2(stateA.cast(), stateC.cast(), stateB.cast(), navController, navParams, 3)
                )
                // Each argument builder sets the type and nullability for one placeholder name.
                // NullableNavArgLambda, used here for EXTERNAL_GUID__C, makes it a nullable string
                // defaulting to null.
                navGraphBuilder.composable(
                    route = "reports_animal_treatment?diagnosticsid={diagnosticsid}&animalid={animalid}&hide_nav={hide_nav}&&DIAGNOSTICS={DIAGNOSTICS}&EXTERNAL_GUID__C={EXTERNAL_GUID__C}",
                    arguments = listOf(
                        navArgument("diagnosticsid", NullableArgBuilder()),
                        navArgument("animalid", NullableArgBuilderCopy()),
                        navArgument("hide_nav", BooleanArgBuilder()),
                        navArgument("EXTERNAL_GUID__C", NullableNavArgLambda)
                    ),
                    content = NavDestinationContent(stateA as MutableState<Boolean>, stateB as MutableState<String>, navController, navParams, 8)
                )
                // NullableNavArgWithDefaultLambda gives diagnosticsid the same nullable string
                // with a null default. NullableNavArgConfigB and NullableNavArgConfigC are aliases
                // of NullableNavArgument, and BooleanNavArgConfig is an alias of
                // BooleanFalseNavArgument.
                navGraphBuilder.composable(
                    route = "reports_wht?diagnosticsid={diagnosticsid}&animalid={animalid}&hide_nav={hide_nav}&&DIAGNOSTICS={DIAGNOSTICS}&EXTERNAL_GUID__C={EXTERNAL_GUID__C}",
                    arguments = listOf(
                        navArgument("diagnosticsid", NullableNavArgWithDefaultLambda),
                        navArgument("animalid", NullableNavArgConfigB),
                        navArgument("hide_nav", BooleanNavArgConfig),
                        navArgument("EXTERNAL_GUID__C", NullableNavArgConfigC)
                    ),
                    content = NavDestinationContent(stateA as MutableState<Boolean>, stateB as MutableState<String>, navController, navParams, 4)
                )
                // Three of these arguments use NullableNavArgument and one uses
                // BooleanFalseNavArgument, all under alias names; a change to either object
                // reaches every route that uses any of its names.
                navGraphBuilder.composable(
                    route = "reports_nonrvm?diagnosticsid={diagnosticsid}&animalid={animalid}&hide_nav={hide_nav}&&DIAGNOSTICS={DIAGNOSTICS}&EXTERNAL_GUID__C={EXTERNAL_GUID__C}",
                    arguments = listOf(
                        navArgument("diagnosticsid", NullableNavArgSetup),
                        navArgument("animalid", NullableNavArgOptional),
                        navArgument("hide_nav", BooleanNavArgBuilder),
                        navArgument("EXTERNAL_GUID__C", NullableNavArgument)
                    ),
                    content = NavDestinationContent(stateA as MutableState<Boolean>, stateB as MutableState<String>, navController, navParams, 5)
                )
                // As in the first treatment route, diagnosticsid gets a fresh NullableArgBuilder
                // instance, while the Osam names are aliases of the shared NullableNavArgument and
                // BooleanFalseNavArgument objects.
                navGraphBuilder.composable(
                    route = "reports_osam_animal_treatment?diagnosticsid={diagnosticsid}&animalid={animalid}&hide_nav={hide_nav}&&DIAGNOSTICS={DIAGNOSTICS}&EXTERNAL_GUID__C={EXTERNAL_GUID__C}",
                    arguments = listOf(
                        navArgument("diagnosticsid", NullableArgBuilder()),
                        navArgument("animalid", OsamAnimalIdNavArgument),
                        navArgument("hide_nav", OsamHideNavArgument),
                        navArgument("EXTERNAL_GUID__C", OsamExternalGuidNavArgument)
                    ),
                    content = NavDestinationContent(stateA as MutableState<Boolean>, stateB as MutableState<String>, navController, navParams, 6)
                )
                // ElrinexScreenLambda takes no state objects and reads its destination by kind (22
                // here, 23 below).
                navGraphBuilder.composable(
                    route = "reports_laagrichemical?LA_EXTERNAL_GUID__C={LA_EXTERNAL_GUID__C}",
                    content = ElrinexScreenLambda(navController, navParams, 22)
                )
                navGraphBuilder.composable(
                    route = "dairy_photo_evidence?record_id={record_id}?record_category={record_category}?externalid={externalid}?sfid={sfid}?paname={paname}?invoicedate={invoicedate}",
                    content = ElrinexScreenLambda(navController, navParams, 23)
                )
                // NavDestinationContent gets the numbers 8, 4, 5, 6 and 7 across this set, one per
                // route, so no two of these routes share a screen number.
                navGraphBuilder.composable(
                    route = "reports_listview",
                    content = NavDestinationContent(stateA as MutableState<Boolean>, stateB as MutableState<String>, navParams, navController, 7)
                )
            }
            else -> {
                // Any kind but 0 lands here. FarmSelectorContent gets all three states, with
                // stateB as MutableState<Any?> and stateC as MutableState<String>, and no
                // ContextWidget; it is passed 1 for farm_fsp and 2 for farm_elrinex.
                navGraphBuilder.composable(
                    route = "farm_fsp",
                    content = FarmSelectorContent(stateA as MutableState<Boolean>, stateB as MutableState<Any?>, stateC as MutableState<String>, navParams, 1)
                )
                navGraphBuilder.composable(
                    route = "farm_elrinex",
                    content = FarmSelectorContent(stateA as MutableState<Boolean>, stateB as MutableState<Any?>, stateC as MutableState<String>, navParams, 2)
                )
                navGraphBuilder.composable(
                    route = "farm_fepsummary",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navController, navParams, 5)
                )
                navGraphBuilder.composable(
                    route = "custom_product_list",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navController, navParams, 6)
                )
                navGraphBuilder.composable(
                    route = "feed_docket_list",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navController, navParams, 7)
                )
                navGraphBuilder.composable(
                    route = "fep_list",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navParams, navController, 8)
                )
                navGraphBuilder.composable(
                    route = "farm_custom_product_summary",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navController, navParams, 9)
                )
                navGraphBuilder.composable(
                    route = "farm_list",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navController, navParams, 10)
                )
                navGraphBuilder.composable(
                    route = "farm_fepcomplete",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navController, navParams, 11)
                )
                // feed_Docket is registered last but takes 4, so the numbers 4 to 11 are each used
                // once for ScreenContentLambda2 in this set.
                navGraphBuilder.composable(
                    route = "feed_Docket?sales_document_id={sales_document_id}?delivery_reference={delivery_reference}?invoice_date={invoice_date}?distributor={distributor}",
                    content = ScreenContentLambda2(stateA.cast(), stateB.cast(), stateC.cast(), navController, navParams, 4)
                )
            }
        }
    }

    /**
     * Lets this object serve as a function taking a NavGraphBuilder: calling it adds the routes
     * for kind through addRoutes.
     */
    override fun invoke(p1: NavGraphBuilder) {
        addRoutes(p1)
    }
}

/** A route state as the route contents take it (the compiled code passed the states unchecked). */
@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<*>.cast(): k0.a1_2<T> = this as k0.a1_2<T>
