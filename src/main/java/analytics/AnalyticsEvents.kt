package analytics

import android.content.Context
import android.os.Bundle
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the analytics event [name] with [params] through the application's context. */
fun MainApplication.Companion.logAnalyticsEvent(name: String, params: Bundle?) {
    logAnalyticsEvent(appContext, name, params)
}

/** Logs the analytics event [name] with [params] through [context]. */
fun logAnalyticsEvent(context: Context, name: String, params: Bundle?) {
    FirebaseAnalytics.getInstance(context).logEvent(name, params)
}
