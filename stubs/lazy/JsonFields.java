// Stand-in for lazy.JsonFields, a made-up name the code gives a merged class whose member the sick-animal
// form calls is LazyColumn of Compose foundation in its compiled form (the same as i1.c_2.m).
package lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class JsonFields {
    private JsonFields() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content) with the composer, change flags and defaults mask:
     * content declares the items, which then run in place.
     */
    @SuppressWarnings("rawtypes")
    public static void lazyColumn(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Function1 content, Composer composer, int changed, int defaults) {
        i1.c_2.m(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
