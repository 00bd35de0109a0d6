// Stand-in for fields.JsonFields, a made-up name the code gives a merged class whose member the dose
// screen (dornera.presentation.DoseScreenKt) calls is LazyColumn of Compose foundation in its compiled
// form, under the name Scaffold (the same as lists.JsonFields.ListItem and i1.c_2.m).
package fields;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class JsonFields {
    private JsonFields() {
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content) with the composer, change flags and defaults mask.
     */
    @SuppressWarnings("rawtypes")
    public static void Scaffold(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
                                Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
                                boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        lists.JsonFields.ListItem(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
