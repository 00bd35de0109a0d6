// The app's own members of l2.e_2.
package l2;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class e_2PartApp {
    /** A new state holding an empty list (the record activities' list of the animals a refresh loads). */
    public static ParcelableSnapshotMutableState g() {
        return com.bumptech.glide.e_2.X(new ArrayList<>());
    }

    /** Logs the analytics event with its parameters (null for none). */
    public static void n(Context context, String event, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
