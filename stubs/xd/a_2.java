// Stand-in for androidx.compose.foundation.ClickableKt (Compose foundation) under its shrunk name
// xd.a_2: Modifier.clickable and the effect that cancels a press when the clickable leaves.
package xd;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.Indication;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** Modifier.clickable(onClick). */
    public static v0.l_2 y(Modifier modifier, Function0<?> onClick) {
        return (v0.l_2) modifier.then(new ClickableElement(null, null, true, null, null, unit(onClick)));
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, role, onClick) with defaults: mask bit 4
     * leaves enabled true, bit 16 leaves no role.
     */
    public static v0.l_2 x(Modifier modifier, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Indication indication, boolean enabled,
                           Role role, Function0<?> onClick, int mask) {
        if ((mask & 4) != 0) enabled = true;
        if ((mask & 16) != 0) role = null;
        return (v0.l_2) modifier.then(new ClickableElement(interactionSource, indication, enabled, null, role, unit(onClick)));
    }

    /** onClick as a () -> Unit (the code's click lambdas return Object). */
    private static Function0<Unit> unit(Function0<?> onClick) {
        return () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
    }

    /**
     * The effect that, when the clickable leaves the screen, cancels the press it is showing
     * (pressedInteraction holds the press or null) and every key press in currentKeyPresses.
     */
    public static void m(androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, k0.a1_2 pressedInteraction, Map<?, ?> currentKeyPresses,
                         androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.PressCancelEffectKt.PressCancelEffect(interactionSource, pressedInteraction, currentKeyPresses);
    }
}
