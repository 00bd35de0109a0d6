// The app's own members of lg.a_2.
package lg;

public class a_2PartApp extends a_2PartWidgets {

    /**
     * The app's loading indicator (DiaryListItems 24/25, DorneRaItemContent 0/1, the OSAM
     * placeholders): a progress indicator shown only while visible, the larger one when large. The
     * composer and change flags are the compiled call's.
     */
    public static void i(boolean visible, boolean large, androidx.compose.runtime.Composer composer, int changed) {
        if (visible) {
            androidx.compose.ui.Modifier size = z.a1_2.k(androidx.compose.ui.Modifier.Companion, large ? 48f : 24f);
            androidx.compose.material.SurfacesKt.CircularProgressIndicator(size, null, null, null, 0, composer, 0, 0);
        }
    }
}
