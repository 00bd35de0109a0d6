package analytics

import android.os.Bundle
import com.application.dairy.diary.EventScheduler
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the screens' analytics events to Firebase Analytics. */
object EventLogger {
    /** Logs the event [name] with [params] through the application's context. */
    @JvmStatic
    fun log(state: EventScheduler, name: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(state.appContext()).logEvent(name, params)
    }

    /** The parameters of an event: the event's name under [paramName]. */
    @JvmStatic
    fun createBundle(eventName: String, paramName: String): Bundle = Bundle().apply { putString(paramName, eventName) }

    /** Logs the event [name] with [params] through [context] (SourceEventTask, TreatmentLogAction). */
    @JvmStatic
    fun logFirebaseEvent(context: android.content.Context, name: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }
}
