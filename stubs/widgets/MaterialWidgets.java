// Stand-in for androidx.compose.material's Card and TextButton (Compose material) under the made-up
// name widgets.MaterialWidgets the code gives their compiled forms: the content (a compiled lambda)
// runs in place; a text button is a control labelled by the texts its content shows.
package widgets;

import androidx.compose.foundation.internal.WidgetNotes;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MaterialWidgets {
    private MaterialWidgets() {
    }

    /** Card(modifier, shape, backgroundColor, contentColor, elevation, content) with the composer, flags and defaults. */
    public static void card(Modifier modifier, Object shape, long backgroundColor, long contentColor, float elevation,
                            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        WidgetNotes.layout("card", (defaults & 1) != 0 ? Modifier.Companion : modifier, () -> {
            ComposerImpl.invokeComposable(composer, content);
            return Unit.INSTANCE;
        });
    }

    /** TextButton(onClick, modifier, enabled, interactionSource, content) with the composer, flags and defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void textButton(Function0<?> onClick, Modifier modifier, boolean enabled, Object interactionSource,
                                  Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        WidgetNotes.control("button", null, isEnabled, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, () -> {
            content.invoke(z.y0_2.a, composer, 6);
            return Unit.INSTANCE;
        });
    }
}
