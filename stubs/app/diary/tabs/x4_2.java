// Stand-in for androidx.compose.material.ProgressIndicatorKt (Compose material) under the shrunk name
// app.diary.tabs.x4_2: a(modifier, color, strokeWidth, backgroundColor, strokeCap) is the spinning
// CircularProgressIndicator, noted on the screen as a progress indicator while it shows.
package app.diary.tabs;

import androidx.compose.ui.Modifier;

public final class x4_2 {
    private x4_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long backgroundColor, int strokeCap,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material.SurfacesKt.CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor,
                strokeCap, composer, changed, defaults);
    }
}
