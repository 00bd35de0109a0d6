/*
 * Click handler that performs one fixed navigation step chosen by caseIndex. The step is either
 * navigating to a route, sometimes with a NavOptionsBuilder block, or calling m() on the
 * controller.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

internal class NavigationAction(val contextWidget: NavHostController?, val caseIndex: Int) : Lambda<Unit>(0), () -> Unit {
    

    override fun invoke() {
        performAction()
    }

    private fun performAction() {
        // Cases 0 to 10 dereference the controller with !!, so a null controller throws
        // NullPointerException there. Case 11 and the default branch skip the step when the
        // controller is null.
        when (caseIndex){
            0 -> this.contextWidget!!.navigate("FinishActivity")
            // SingleTopNavigationOptionsAlt sets launchSingleTop, so navigating again while
            // DiseaseSelection is already on top does not stack a second copy.
            1 -> this.contextWidget!!.navigate("DiseaseSelection", SingleTopNavigationOptionsAlt)
            2 -> this.contextWidget!!.m()
            3 -> this.contextWidget!!.navigate("AddAnimal")
            4 -> this.contextWidget!!.navigate("AddAnimal")
            5 -> this.contextWidget!!.navigate("FinishActivity")
            6 -> this.contextWidget!!.navigate("DoseTreatment", NavigateOptionsSetter)
            7 -> this.contextWidget!!.navigate("MethodSelection", NavigateNoOpLambda)
            8 -> this.contextWidget!!.navigate("MilkWithholding", EmptyNavigateAction)
            // The route carries "Select Drug" as a literal path segment after TreatmentSelection/.
            9 -> this.contextWidget!!.navigate("TreatmentSelection/Select Drug", NavigateSingleTop)
            10 -> this.contextWidget!!.navigate("CombinedMilkWithholding", NavigateSingleTopOptions)
            11 -> this.contextWidget?.let { this.contextWidget.m() }
            else -> this.contextWidget?.let { nav ->
                nav.navigate("FinishActivity")
            }
        }
    }
}
