// Stand-in for the shrunk androidx.activity.l_2: the API-33 outlines the shrinker made of typed Bundle and
// PackageManager calls (the keys are the ones the callers pass on older versions).
package androidx.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public final class l_2 {
    private l_2() {
    }

    /** The ElrinexHistoryModel argument of the paddock screen. */
    public static Object s(Bundle bundle) {
        return bundle.getParcelable("elrinex_model");
    }

    /** The FEP action argument. */
    public static Object D(Bundle bundle) {
        return bundle.getParcelable("FEP_ACTION");
    }

    /** No resolve flags. */
    public static PackageManager.ResolveInfoFlags c() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
