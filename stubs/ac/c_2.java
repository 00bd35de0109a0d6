// Stand-in for the shrunk or merged class ac.c_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Widgets.
// The widgets' members: rememberLazyListState (N0) and a font size unaffected by the font scale (B0).
package ac;

import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.runtime.Composer;

public class c_2 extends c_2PartAndroidx {

    /** rememberLazyListState(): a list state at the first item, kept across runs of the content. */
    public static app.core.o0_2 N0(Composer composer) {
        return LazyListKt.rememberLazyListState(0, 0);
    }

    /** size (a packed TextUnit in sp) divided by the font scale, so the text keeps its size on screen. */
    public static long B0(long size, Composer composer) {
        return FontSizesKt.unscaledSize(size);
    }
}
