// Link of i1.c_2 (Widgets members). Stand-in: see c_2.java.
// The widgets' member: LazyColumn of Compose foundation with its compiled arguments.
package i1;

import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public class c_2PartWidgets extends c_2PartApp {

    /**
     * Transition.animateFloat(initialValue, targetValue, spec, converter, label): animations jump, so the
     * value is the target while the transition rests at its target state.
     */
    public static androidx.compose.runtime.State<Float> U(v.o1_2 transition, float initialValue, float targetValue,
                                                          Object transitionSpec, Object typeConverter, String label,
                                                          androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(
                java.util.Objects.equals(transition.b(), transition.d()) ? targetValue : initialValue,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content): every item stays composed, so content runs. */
    public static void o(Object key, int index, Object pinnedItemList, Object content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.ComposerImpl.invokeComposable(composer, content);
    }

    /**
     * LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState): every item is
     * composed in place, so nothing is left to compose ahead.
     */
    public static void p(androidx.compose.foundation.lazy.layout.b0_2 prefetchState,
                         androidx.compose.foundation.lazy.layout.r_2 itemContentFactory, Object subcomposeLayoutState,
                         androidx.compose.runtime.Composer composer, int changed) {
    }

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): shows every item the provider has,
     * in order (a clickable layout is a control).
     */
    public static void n(androidx.compose.foundation.lazy.layout.s_2 itemProvider, Modifier modifier,
                         androidx.compose.foundation.lazy.layout.b0_2 prefetchState, Object measurePolicy,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyListKt.showLazyLayout(
                itemProvider, (defaults & 2) != 0 ? Modifier.Companion : modifier, composer);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content) with the composer, change flags and defaults mask:
     * content declares the items, which then run in place.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
                         Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
                         boolean userScrollEnabled, Function1 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyListKt.showLazyList((defaults & 1) != 0 ? Modifier.Companion : modifier, content, state);
    }
}
