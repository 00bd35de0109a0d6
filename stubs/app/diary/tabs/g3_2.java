// Stand-in for androidx.compose.material.FloatingActionButtonKt (Compose material) under the shrunk name
// app.diary.tabs.g3_2: a(onClick, modifier, interactionSource, shape, backgroundColor, contentColor,
// elevation, content) with the composer, flags and defaults: a control labelled by what its content shows.
package app.diary.tabs;

import androidx.compose.foundation.internal.WidgetNotes;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g3_2 {
    private g3_2() {
    }

    public static void a(Function0<?> onClick, Modifier modifier, Object interactionSource, Object shape,
                         long backgroundColor, long contentColor, Object elevation, Object content,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        WidgetNotes.control("button", null, true, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, () -> {
            ComposerImpl.invokeComposable(composer, content);
            return Unit.INSTANCE;
        });
    }
}
