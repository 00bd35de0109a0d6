/*
 * Wraps an event-logging step and a follow-up navigation as a no-argument callback. On invoke it
 * tags a bundle with the pending farm source id and hands the bundle and an event name to
 * EnumNameMapper.logFirebaseEvent. It then either navigates the context to "FinishActivity" or
 * finishes it. caseVal picks how the bundle and the name are built.
 */
package com.application.dairy.diary.dornera.presentation

import com.application.dairy.diary.MainApplication
import app.constants.EnumNameMapper
import app.widget.ContextWidget
import app.treatment.ui.AppUtils

class TreatmentLogAction(
    val enteredName : String,
    val finishActivity : Boolean,
    val activityContext : ContextWidget?,
    val caseVal : Int
) : () -> Unit {

    /**
     * Same fields as the primary constructor; only finishActivity and enteredName swap places in
     * the parameter list.
     */
    constructor(
        finishActivity : Boolean,
        enteredName : String,
        activityContext : ContextWidget?,
        caseVal : Int
    ) : this(enteredName, finishActivity, activityContext, caseVal)

    override fun invoke() {
        // Read on each invoke, so every click picks up the label current at that moment.
        val farmSourceId = AppUtils.pendingLabel
        // For example, " Add Cow " gives "AddCow".
        val safeEnteredName = enteredName.trim().filterNot { it.isWhitespace() }
        // Variants 0 and 1 log the name with all whitespace removed, the others log it as entered.
        when(caseVal){
            0, 1 ->{
                val bundle = android.os.Bundle()
                // A null or empty pending label is logged as "Unknown" and never left out.
                bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId)
                EnumNameMapper.logFirebaseEvent(MainApplication.appContext, safeEnteredName, bundle)
                // Logging always runs first; a null activityContext skips both the navigation and
                // the finish.
                if (finishActivity) {
                    activityContext?.let {
                        it.navigate("FinishActivity")
                    }
                } else {
                    activityContext?.finish()
                }
            }
            2 -> {
                // Here the bundle comes from EnumNameMapper.createBundle rather than an empty
                // Bundle, and the farm id is added to it afterwards.
                val bundle = EnumNameMapper.createBundle(enteredName, "event")
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                EnumNameMapper.logFirebaseEvent(
                    MainApplication.appContext,
                    enteredName,
                    bundle
                )
                if (finishActivity) {
                    activityContext?.let {
                        it.navigate("FinishActivity")
                    }
                } else {
                    activityContext?.finish()
                }
            }
            else ->{
                val bundle = EnumNameMapper.createBundle(enteredName, "event")
                bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId)
                EnumNameMapper.logFirebaseEvent(MainApplication.appContext, enteredName, bundle)
                if (finishActivity) {
                    activityContext?.let {
                        it.navigate("FinishActivity")
                    }
                } else {
                    activityContext?.finish()
                }
            }
        }

    }
}
