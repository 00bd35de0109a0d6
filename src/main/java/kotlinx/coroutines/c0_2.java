// kotlinx.coroutines.c0_2 holds members of several origins; the app's own are here, the others in its Part links.
package kotlinx.coroutines;

import android.os.Bundle;

import com.application.dairy.diary.MainApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class c0_2 extends c0_2PartWidgets {

    /** Logs an analytics event with its parameters. */
    public static void s0(String eventName, Bundle params) {
        FirebaseAnalytics.getInstance(MainApplication.appContext).logEvent(eventName, params);
    }
}
