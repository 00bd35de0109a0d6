// Stand-in for widgets.FormWidgets, a made-up name that holds members of several origins: Compose
// animation's Animatable(Float) and tween, and navigation-compose's LocalOwnersProvider of a back stack
// entry. Its other members (chipSelector, dropdownSelector, dropdownSelector12h/16h) are the app's own
// composables and are not written here.
package widgets;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecsKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public class FormWidgets {
    protected FormWidgets() {
    }

    /** Animatable(initialValue) of a Float. */
    public static v.d_2 animatable(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    /** tween(durationMillis, delayMillis, easing). */
    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing) {
        return AnimationSpecsKt.tween(durationMillis, delayMillis, easing);
    }

    /**
     * NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content): the stand-in's entries need no
     * owners provided, so the entry's content runs in place.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void renderBackStackEntry(androidx.navigation.NavBackStackEntry entry, Object saveableStateHolder,
                                            Object content, Composer composer, int changed) {
        ((Function2) content).invoke(composer, 0);
    }
}
