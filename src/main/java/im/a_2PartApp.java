// The app's own members of im.a_2.
package im;

import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class a_2PartApp {

    /**
     * An empty content slot (ElrinexListSlotFactory variant 11): a spacer with no size of
     * its own. The composer and change flags are the compiled call's.
     */
    public static void f(Composer composer, int changed) {
        LayoutsKt.Spacer(Modifier.Companion);
    }
}
