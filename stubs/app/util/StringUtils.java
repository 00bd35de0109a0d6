// Stand-in for app.util.StringUtils, a made-up name under which the code calls a Compose foundation
// outline: rememberInteraction = remember { MutableInteractionSource() } at the group the caller opened.
package app.util;

import androidx.compose.foundation.interaction.InteractionsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public final class StringUtils {
    private StringUtils() {
    }

    /** A new interaction source, remembered in the caller's slot. */
    public static MutableInteractionSource rememberInteraction(Composer composer) {
        MutableInteractionSource source = InteractionsKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
