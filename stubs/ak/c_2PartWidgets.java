// Link of ak.c_2 (Widgets members). Stand-in: see c_2.java.
// The widgets' members: the compiled forms of material's Divider (j), DropdownMenuItem (l), Card (g),
// Surface (A) and TextButton (C).
package ak;

import androidx.compose.foundation.internal.WidgetNotes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class c_2PartWidgets extends c_2PartApp {

    /** Divider(modifier, color, thickness, startIndent) with the composer, flags and defaults (bit 1: modifier). */
    public static void j(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
                         int changed, int defaults) {
        androidx.compose.material.SurfacesKt.Divider(modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    /**
     * DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content) with the composer,
     * flags and defaults (bit 4: enabled): a menu item labelled by what its content (row scope, composer, flags)
     * shows.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l(Function0<?> onClick, Modifier modifier, boolean enabled, Object contentPadding,
                         Object interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        WidgetNotes.control("menuitem", null, isEnabled, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, () -> {
            content.invoke(z.y0_2.a, composer, 6);
            return Unit.INSTANCE;
        });
    }

    /** Card(modifier, shape, backgroundColor, contentColor, elevation, content) with the composer, flags and defaults. */
    public static void g(Modifier modifier, Object shape, long backgroundColor, long contentColor, float elevation,
                         Object content, Composer composer, int changed, int defaults) {
        widgets.MaterialWidgets.card(modifier, shape, backgroundColor, contentColor, elevation, content, composer,
                changed, defaults);
    }

    /** Surface(modifier, shape, color, contentColor, border, elevation, content) with the composer, flags and defaults. */
    public static void A(Modifier modifier, Object shape, long color, long contentColor, Object border, float elevation,
                         Object content, Composer composer, int changed, int defaults) {
        WidgetNotes.layout("surface", (defaults & 1) != 0 ? Modifier.Companion : modifier, () -> {
            ComposerImpl.invokeComposable(composer, content);
            return Unit.INSTANCE;
        });
    }

    /** TextButton(onClick, modifier, enabled, interactionSource, content) with the composer, flags and defaults. */
    @SuppressWarnings({"rawtypes"})
    public static void C(Function0<?> onClick, Modifier modifier, boolean enabled, Object interactionSource,
                         Function3 content, Composer composer, int changed, int defaults) {
        widgets.MaterialWidgets.textButton(onClick, modifier, enabled, interactionSource, content, composer, changed,
                defaults);
    }
}
