// The app's own members of pm.d_2.
package pm;

public class d_2PartApp extends d_2PartReporting {

    /** The app's small progress spinner (the diary home's "Syncing…" row). */
    public static void I(androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material.SurfacesKt.CircularProgressIndicator(null, null, null, null, 0, composer, 0, 31);
    }
}
