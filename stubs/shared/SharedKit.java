// Stand-in for shared.SharedKit, a made-up name that holds members of several origins: Compose
// foundation's Modifier.clickable is written here; its farmSourceId is the app's own (a session value)
// and is not written here.
package shared;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SharedKit {
    protected SharedKit() {
    }

    /** Modifier.clickable(onClick) with the default enabled state, label and role. */
    public static Modifier clickable(Modifier modifier, Function0<Unit> onClick) {
        return ClickableKt.clickable(modifier, true, null, null, onClick);
    }
}
