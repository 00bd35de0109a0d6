/*
 * Callback that names an analytics event after the entered text, logs it with the farm source ID
 * and then marks doneState true.
 */
package com.application.dairy.diary.dornera.presentation

import android.os.Bundle
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import k0.a1_2
import kotlin.jvm.internal.Ref
import mj.a_2
import app.session.SessionState as SessionData

class SaveTextAction(private val eventName: Ref.ObjectRef<String>,
                     private val text: String,
                     private val suffix: String,
                     private val doneState: a1_2<Boolean>,
                     private val mode: Int
): () -> Unit {

    // Both modes build the event name from the entered text, log it and mark the state done
    private fun save(){
            // For example, text " Calf 7 " with suffix "_Saved" becomes "Calf 7_Saved" if a_2.N
            // matches none of its characters. The shared Ref keeps this name for its other
            // holders.
            eventName.element = (text.trim().filterNot { a_2.N(it) } + suffix)

            val bundle = Bundle()
            val farmSourceId = SessionData.farmSourceId
            bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId)
            FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext()).logEvent(eventName.element, bundle)
            // This is set only after the event has been logged.
            doneState.value = true

        }

   override fun invoke()  =  save()
}
