/*
 * Draws one destination's content as a three-argument function object. Each call writes the
 * visibility, title and subtitle states, reads any navigation arguments it needs through
 * navController, then passes navController, viewModel and the composer to that destination's
 * screen function. Missing arguments are replaced with defaults such as empty strings, 1 or false
 * before the screen receives them. The two secondary constructors only reorder parameters, and the
 * first also fixes caseIndex at 0.
 */
package app.auth

import android.os.Build
import app.docket.ScreenContentLambda2Helpers
import app.farmactions.FarmActions
import app.farmdetails.FarmDetails
import app.fep.FEPActions
import app.fepactions.FepActionsList
import app.myfarm.MyFarmScreen
import app.elrinex.ElrinexDetails
import app.text.OffsetPacker
import app.recordings.HygieneCheckDetail
import app.sync4.DiaryViewModel
import com.application.dairy.diary.elrinex.model.Actions
import com.fonterra.dairydiary.beta1.R
import java.util.Locale

/**
 * Chooses one screen by caseIndex. Each branch first sets the three shared states, then draws its
 * screen. Any index other than 0 to 11 falls through to Elrinex History.
 */
class ScreenContentLambda2(val visibleState: k0.a1_2<Any?>, val titleState: k0.a1_2<Any?>,
                           val subtitleState: k0.a1_2<String>, val navController: i4.z_2,
                           val viewModel: DiaryViewModel, val caseIndex: Int
) : Function3<i4.k_2, k0.i_2, Int, Unit> {

    /**
     * Fixes caseIndex at 0, so every instance built this way shows the monthly numbers branch.
     */
    constructor(visibleState: k0.a1_2<Any?>, titleState: k0.a1_2<Any?>, navController: i4.z_2,
                subtitleState: k0.a1_2<String>, viewModel: DiaryViewModel
    ) : this(visibleState, titleState, subtitleState, navController, viewModel, 0)

    /**
     * Takes viewModel before navController, the reverse of the primary order, and forwards each
     * value unchanged.
     */
    constructor(visibleState: k0.a1_2<Any?>, titleState: k0.a1_2<Any?>, subtitleState: k0.a1_2<String>,
                viewModel: DiaryViewModel, navController: i4.z_2, caseIndex: Int
    ) : this(visibleState, titleState, subtitleState, navController, viewModel, caseIndex)

    /**
     * In each branch the state writes come before the screen call, so the screen and anything
     * observing these states get values for the same destination in the same call.
     */
    override fun invoke(it: i4.k_2, composer: k0.i_2, p2: Int) {
        when(caseIndex){
            0->{
                // For this screen the first state holds the title and the second the visibility flag
                visibleState.value = "FDR Monthly Numbers"
                titleState.value = true
                val navMonth : String?
                val navSeason  : Int?
                //Get Month
                val nMonth = "arg_nav_month"
                if (Build.VERSION.SDK_INT >= 33) {
                    navMonth = navController.h()?.f?.getString(nMonth)
                }else{
                    navMonth = navController.h()?.f?.getString(nMonth)
                }
                //get Season
                val nSeason = "arg_nav_season"
                if (Build.VERSION.SDK_INT >= 33) {
                    navSeason = navController.h()?.f?.getInt(nSeason)
                }else{
                    navSeason = navController.h()?.f?.getInt(nSeason)
                }
                // Example: a month argument of "MARCH" becomes "march" and then "March". A missing
                // month gives " ", which stays a single space because uppercasing a space changes
                // nothing.
                var monthTitle = (navMonth ?: " ").lowercase(Locale.ROOT)
                monthTitle = monthTitle.replaceFirstChar { first -> first.uppercaseChar() }
                subtitleState.value = monthTitle

                // The screen gets an empty month when none was passed, and season 1 when the
                // season read returned null.
                com.application.dairy.diary.montlynumber.presentation.MonthlyNumberOverview(navController, viewModel, navMonth ?: "", navSeason ?: 1)

            }
            1-> {
                visibleState.value = true
                titleState.value = "Monthly Hygiene Check"
                subtitleState.value = "Diary"
                // This base modifier is reused: the column modifier is built from it, and so is
                // each button's modifier, through eg.a_2.g0 with 12f.
                val modifier = v0.i_2.d
                val columnModifier = com.bumptech.glide.d_2.t(z.a1_2.f(modifier), bm.f_2.p(R.color.white_background, composer))
                val verticalArrangement = z.k_2.e
                val horizontalAlignment = wh.a_2.J
                // Column holding the two navigation buttons
                val composerImpl = composer as k0.w_2
                composerImpl.d0(-483455358)
                val measurePolicy = z.z_2.a(verticalArrangement, horizontalAlignment, composer)
                composerImpl.d0(-1323940314)
                val density = composerImpl.k(androidx.compose.ui.platform.c1_2.e) as g2.b_2
                val layoutDirection = composerImpl.k(androidx.compose.ui.platform.c1_2.k) as g2.j_2
                val viewConfiguration = composerImpl.k(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.e2_2
                val nodeFactory = p1.g_2.b
                val modifierMaterializer = androidx.compose.ui.layout.a_2.k(columnModifier)
                if (composerImpl.a !is k0.c_2) {
                    com.bumptech.glide.e_2.P()
                }
                composerImpl.g0()
                if (composerImpl.L) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.s0()
                }
                composerImpl.x = false
                com.bumptech.glide.e_2.e0(composer, measurePolicy, p1.g_2.e)
                com.bumptech.glide.e_2.e0(composer, density, p1.g_2.d)
                com.bumptech.glide.e_2.e0(composer, layoutDirection, p1.g_2.f)
                u.i_2.p(0, modifierMaterializer, u.i_2.j(composer, viewConfiguration, p1.g_2.g, composerImpl, composer), composer, composerImpl, 2058660585)
                // Both buttons get the same boolean argument. It is true only when selectedIndex
                // is 0 or more, so a value of -1 makes it false for both.
                kotlinx.coroutines.c0_2.m(eg.a_2.g0(modifier, 12f), "Monthly Hygiene Check", {
                    // Passes SingleTopNavOptions as the options block for this navigation call.
                    navController.q("Animal-Treatments", SingleTopNavOptions)
                }, viewModel.selectedIndex.value > -1, 0L, 0L, 0L, null, false, composer, 54, 496
                )
                kotlinx.coroutines.c0_2.m(eg.a_2.g0(modifier, 12f), "Animal Treatments", {
                    navController.q("Support_Treatment_Selection", SingleTopNavOptions)
                }, viewModel.selectedIndex.value > -1, 0L, 0L, 0L, null, false, composer, 54, 496
                )
                u.i_2.u(composerImpl, false, true, false, false)
                return
            }
            2->{
                visibleState.value = true
                titleState.value = "Monthly Hygiene Check"
                subtitleState.value = "Recordings"
                // The cast throws ClassCastException unless the supplied DiaryViewModel is a
                // MainViewModel, so this branch requires one.
                app.dairy.util.MonthlyHygieneCheckScreen(navController, viewModel as app.sync4.MainViewModel)
                return
            }
            3->{
                visibleState.value = true
                titleState.value = "Monthly Hygiene Check"
                // The subtitle comes from the label argument, or is empty when that argument is
                // absent. The next line passes this same value to the detail screen.
                subtitleState.value = navController.e()?.f?.getString("label")?:""
                HygieneCheckDetail.hygieneCheckDetailScreen(520, composer, navController, viewModel, subtitleState.value)
                return
            }
            4 -> {
                visibleState.value = true
                titleState.value = "Imported Docket"
                subtitleState.value = "Recordings"

                // Only sales_document_id is left nullable here. All four values reach the screen
                // as empty strings when they are missing.
                val entryId = navController.e()?.f?.getString("sales_document_id")
                val deliveryReference = navController.e()?.f?.getString("delivery_reference")?:""
                val invoiceDate = navController.e()?.f?.getString("invoice_date")?:""
                val distributor = navController.e()?.f?.getString("distributor")?:""
                ScreenContentLambda2Helpers.importedDocketScreen(navController, viewModel, entryId?: "", deliveryReference, invoiceDate, distributor, composer,
                        72
                    )
                return
            }
            5 -> {
                visibleState.value = true
                titleState.value = "FEP Actions"
                subtitleState.value = "My Farm"
                val fepActions: Actions?
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above, the whole argument bundle goes through
                    // androidx.activity.l_2.D; below that, the FEP_ACTION parcelable is read
                    // directly. Either way a missing bundle gives null, and on API 33 and above a
                    // non-null result that is not Actions makes the cast throw.
                    fepActions = navController.h()?.f?.let { args -> androidx.activity.l_2.D(args) as Actions? }

                }else{
                    fepActions = navController.h()?.f?.getParcelable("FEP_ACTION")
                }
                FEPActions.fepActionScreen(navController, viewModel, fepActions, composer, 584, 0)
                return
            }
            6->{
                visibleState.value = true
                titleState.value = "Your Products"
                subtitleState.value = "My Farm"
                // Cases 6, 7, 9, 10 and 11 have no return, but nothing follows the when, so they
                // end the same way as the branches that return.
                OffsetPacker.productsScreen(navController, viewModel, composer, 72)

            }
            7->{
                visibleState.value = true
                titleState.value = "My Farm"
                subtitleState.value = "My Farm"
                MyFarmScreen.myFarmScreen(navController, viewModel, composer, 72)

            }
            8-> {
                visibleState.value = true
                titleState.value = "FEP Actions"
                subtitleState.value = "My Farm"
                FepActionsList.fepActionsListScreen(viewModel, navController, composer, 72)
                return
            }
            9->{
                visibleState.value = true
                titleState.value = "FARM"
                subtitleState.value = "FARM"
                kotlin.jvm.internal.k_2.a(72, 4, composer, navController, viewModel, false)
            }
            10->{
                visibleState.value = true
                titleState.value = "My Farm"
                subtitleState.value = "My Farm"
                FarmDetails.farmDetailsScreen(navController, viewModel, composer, 72)
            }
            11->{
                visibleState.value = true
                titleState.value = "FARM"
                subtitleState.value = "FARM"
                // Extracts the action exactly as the FEP Actions branch does, but passes it to the
                // farm actions screen without the trailing 0 argument.
                val fepActions: Actions? = if (Build.VERSION.SDK_INT >= 33) {
                    navController.h()?.f?.let { args -> androidx.activity.l_2.D(args) as Actions? }
                }else{
                    navController.h()?.f?.getParcelable("FEP_ACTION")
                }
                FarmActions.farmActionsScreen(navController, viewModel, fepActions, composer, 584)

            } else -> {
            visibleState.value = true
            titleState.value = "Elrinex History"
            subtitleState.value = "My Farm"
            // Missing ids and name reach the elrinex screen as empty strings.
            val elrinexId = navController.e()?.f?.getString("elrinex_id")
            val externalId = navController.e()?.f?.getString("external_id")
            var elrinexName = navController.e()?.f?.getString("ELRINEX_NAME")
            if(elrinexName != null){
                // Turns placeholder words in the argument back into characters: "Pump hashEdData2
                // amperSand filter" becomes "Pump #2 & filter".
                elrinexName = elrinexName.replace("hashEdData", "#")
                elrinexName = elrinexName.replace("amperSand", "&")

            }
            // The withholding status is true only when the argument is "true" in any letter case.
            // "yes", "1" or a missing argument all give false.
            val stringB = navController.e()?.f?.getString("IS_ELRINEX_WITH_HOLDING")
            var withholdingStatus = false

            if (stringB!= null){
                withholdingStatus = stringB.toBoolean()
            }

            ElrinexDetails.elrinexHistoryScreen(navController, viewModel, elrinexId ?: "", externalId ?: "", elrinexName ?: "", withholdingStatus, composer, 72)
        }
        }
    }
}
