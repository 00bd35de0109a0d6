/*
 * Callback for the end of an add-animal step: it logs a Firebase Analytics event tagged with the
 * farm source ID, then navigates. The event name lives in a shared Ref, so a name built here from
 * the text and suffix is the one later logs reuse. Modes 0, 1, 2 and any unlisted mode behave
 * alike, and only mode 3 differs.
 */
package com.application.dairy.diary.dornera.presentation

import android.os.Bundle
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import i4.o_2
import i4.z_2
import kotlin.jvm.internal.Ref
import mj.a_2
import app.session.SessionState as SessionData

/**
 * Logs the analytics event for a step of the add-animal flow and navigates on.
 * The event name is either the stored one or built from the entered text plus a suffix;
 * mode 3 reverses which of the two the flag selects.
 */
class SaveAnimalAction2(
    private val isComplete: Boolean,
    private val eventName: Ref.ObjectRef<String>,
    private val navController: z_2?,
    private val text: String,
    private val suffix: String,
    private val mode: Int
) : () -> Unit {

    /**
     * Shorter form that fixes mode at 3 and takes the nav controller as the last argument.
     */
    constructor(
        isComplete: Boolean,
        eventName: Ref.ObjectRef<String>,
        text: String,
        suffix: String,
        navController: z_2?
    ) : this(isComplete, eventName, navController, text, suffix, 3)

    /**
     * Each event carries Farm_Source_ID, which falls back to "Unknown" when the session value is
     * null or empty, so the parameter is never missing.
     */
    private fun logEvent(event: String) {
        val bundle = Bundle()
        val farmSourceId = SessionData.farmSourceId
        bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId)
        FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext()).logEvent(event, bundle)
    }

    private fun execute(){
        when (mode){
            // When complete, the stored name is logged and the flow goes to "FinishActivity" if
            // there is a nav controller. Otherwise a new name is built and logged, then
            // navController.m() is called, and nothing happens on a null controller.
            0 -> {
                if (isComplete){
                    logEvent(eventName.element)
                    if (navController != null) {
                        o_2.l(navController, "FinishActivity", null, 6)
                    }
                }
                else{
                    // The text is trimmed, characters for which a_2.N is true are dropped, and
                    // suffix is appended. For example, "  Jersey " with suffix "_Next" gives
                    // "Jersey_Next" when a_2.N matches none of its letters.
                    eventName.element = (text.trim().filterNot { a_2.N(it) } + suffix)
                    logEvent(eventName.element)

                    navController?.m()
                }
            }
            1 -> {
                if (isComplete){
                    logEvent(eventName.element)
                    if (navController != null) {
                        o_2.l(navController, "FinishActivity", null, 6)
                    }
                }
                else{
                    eventName.element = (text.trim().filterNot { a_2.N(it) } + suffix)
                    logEvent(eventName.element)

                    navController?.m()
                }
            }

            2 -> {
                if (isComplete){
                    logEvent(eventName.element)
                    if (navController != null) {
                        o_2.l(navController, "FinishActivity", null, 6)
                    }
                }
                else{
                    eventName.element = (text.trim().filterNot { a_2.N(it) } + suffix)
                    logEvent(eventName.element)

                    navController?.m()
                }
            }
            // Both branches end on "FinishActivity", and only the complete case rebuilds the name
            // first. An incomplete call therefore logs whatever name the Ref already holds.
            3 -> {
                if (isComplete){
                    eventName.element = (text.trim().filterNot { a_2.N(it) } + suffix)
                    logEvent(eventName.element)
                    if (navController != null) {
                        o_2.l(navController, "FinishActivity", null, 6)
                    }
                }
                else{
                    logEvent(eventName.element)
                    if (navController != null) {
                        o_2.l(navController, "FinishActivity", null, 6)
                    }
                }
            }
            else -> {
                if (isComplete){
                    logEvent(eventName.element)
                    if (navController != null) {
                        o_2.l(navController, "FinishActivity", null, 6)
                    }
                }
                else{
                    eventName.element = (text.trim().filterNot { a_2.N(it) } + suffix)

                    logEvent(eventName.element)

                    navController?.m()
                }

            }
        }
    }

    override fun invoke(): Unit = execute()
}
