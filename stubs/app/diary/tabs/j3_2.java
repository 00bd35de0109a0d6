// Stand-in for androidx.compose.material.IconButtonKt (Compose material) under the shrunk name
// app.diary.tabs.j3_2: a(onClick, modifier, enabled, interactionSource, content) with the composer, flags
// and defaults mask (bit 4: enabled): a control labelled by what its content shows.
package app.diary.tabs;

import androidx.compose.foundation.internal.WidgetNotes;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class j3_2 {
    private j3_2() {
    }

    public static void a(Function0<?> onClick, Modifier modifier, boolean enabled, Object interactionSource,
                         Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        WidgetNotes.control("button", null, isEnabled, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, () -> {
            ComposerImpl.invokeComposable(composer, content);
            return Unit.INSTANCE;
        });
    }
}
