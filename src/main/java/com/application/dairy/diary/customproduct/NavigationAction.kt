/*
 * Packages a navigation click as a function whose behavior is chosen by an integer kind. For kinds
 * 11 to 14, invoking it returns whether NavigationHelper.canNavigate allows the controller to move
 * for MainDispatcherHolder's required type. Every other kind runs performAction, which either pops
 * the back stack or navigates to a fixed route, and invoke then returns Unit.
 */
package com.application.dairy.diary.customproduct

import android.os.Bundle
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import app.dispatch2.MainDispatcherHolder
import com.application.dairy.diary.login.activity.MainActivity
import app.treatment.ui.AppUtils
import app.widget.ContextWidget
import app.dairy.support2.finishActivityKey
import app.widget.NavigationHelper

class NavigationAction(
    private val navController: ContextWidget,
    private val kind: Int
) : () -> Any {
    fun isEligible(): Boolean {
        return NavigationHelper.canNavigate(navController, MainDispatcherHolder.INSTANCE.requiredType)
    }

    /**
     * Returns Any so that one function can serve both Boolean eligibility checks and
     * Unit-returning actions, and callers must know which kind they hold.
     */
    override fun `invoke`(): Any {
        return when (kind) {
            11, 12, 13, 14 -> isEligible()
            else -> performAction()
        }
    }

    /**
     * Kinds 11 to 14 have no branch here, so calling this directly with one of them falls through
     * to the else branch and navigates to FinishActivity.
     */
    fun performAction() {
        when (kind) {
            // Kinds 0, 1, 10, 15, 19 and 25 to 28 all just pop the back stack.
            0 -> navController.goBack()
            1 -> navController.goBack()
            2 -> {
                NavigationHelper.navigate(navController, "SaveActivity")
            }

            3 -> NavigationHelper.navigate(navController, "nav_add_custom_product_category")
            4 -> {
                NavigationHelper.navigate(navController, "la_nav_select_product")
            }

            5 -> NavigationHelper.navigate(navController, "la_nav_reason_for_use")
            6 -> {
                NavigationHelper.navigate(navController, "la_nav_select_method")
            }

            7 -> {
                NavigationHelper.navigate(navController, "la_nav_add_group_mob")
            }
            // Same route as kind 6; kinds 17 and 18 likewise share one route.
            8 -> {
                NavigationHelper.navigate(navController, "la_nav_select_method")
            }
            9 -> NavigationHelper.navigate(navController, finishActivityKey)
            10 -> navController.goBack()
            15 -> navController.goBack()
            16 -> NavigationHelper.navigate(navController, "LaSelectWindSpeed")
            17 -> NavigationHelper.navigate(navController, "la_nav_elrinex")
            18 -> NavigationHelper.navigate(navController, "la_nav_elrinex")
            19 -> navController.goBack()
            // Kinds 20 to 23 fill the {arg_nav_mob_type} placeholder of the add-mob route with a
            // case-sensitive replace; for example, kind 22 yields
            // MN_NAV_ADD_MOB?arg_nav_mob_type=TYPE_CALVES.
            20 -> NavigationHelper.navigate(
                navController,
                "MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}".replace(
                    "{arg_nav_mob_type}",
                    "TYPE_MIXED_AGED",
                    false
                )
            )

            21 -> NavigationHelper.navigate(
                navController,
                "MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}".replace(
                    "{arg_nav_mob_type}",
                    "TYPE_BREEDING_BULLS",
                    false
                )
            )

            22 -> NavigationHelper.navigate(
                navController,
                "MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}".replace(
                    "{arg_nav_mob_type}",
                    "TYPE_CALVES",
                    false
                )
            )

            23 -> NavigationHelper.navigate(
                navController,
                "MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}".replace(
                    "{arg_nav_mob_type}",
                    "TYPE_HEIFERS",
                    false
                )
            )

            24 -> {
                // Farm_Source_ID falls back to "Unknown" when pendingLabel is null or empty.
                val labelParams = Bundle()
                labelParams.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel
                )
                // The cancel event is logged first. The next line casts the controller's context
                // to MainActivity and sets pendingSource to "Other", and any other context makes
                // that cast throw before goBack runs.
                FirebaseAnalytics.getInstance(MainApplication.sharedState.context)
                    .logEvent("FEPActionCompleteCancel", labelParams)
                (navController.context as MainActivity).mainViewModel.pendingSource.value = "Other"
                navController.goBack()
            }

            25 -> navController.goBack()
            26 -> navController.goBack()
            27 -> navController.goBack()
            28 -> navController.goBack()
            else -> {
                if (navController != null) {
                    NavigationHelper.navigate(navController, "FinishActivity")
                }
            }
        }
    }
}
