// Stand-in for the shrunk class u.i_2 (R8 outlines of Compose ui's inline Layout code, with a few
// outlined string helpers merged in). The Layout outlines set the node's values (Updater.set,
// com.bumptech.glide.e_2.e0), run the modifier materializer with a SkippableUpdater and open the
// content's group; u closes the groups the Layout opened:
//   j/k: set the view configuration, return the SkippableUpdater of the node
//   p/q: run the materializer, open the content group
//   s: set the view configuration, run the materializer, open the content group
//   t: set measure policy, density, layout direction and view configuration, run the
//      materializer, open the content group
//   u: end the content group, the node, and the two Layout groups (s(isNode) per flag)
//   m: open the Row groups around its measure policy; n: a remembered MutableInteractionSource;
//   i: a remembered CompositionScopedCoroutineScopeCanceller; l: the Box groups around its measure policy;
//   f: a colour resource read in its own group
//   v/w: set a semantics content description made of two parts; g/h: string concatenation.
package u;

import androidx.compose.foundation.interaction.InteractionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class i_2 {
    private i_2() {
    }

    private static void set(Composer composer, Object value, Function2 setter) {
        com.bumptech.glide.e_2.e0(composer, value, setter);
    }

    @SuppressWarnings("unchecked")
    private static void materialize(Function3 materializer, Object updater, Composer composer, int changed) {
        materializer.invoke(updater, composer, changed);
    }

    public static k0.y1_2 j(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer reusing, Composer updaterComposer) {
        set(composer, viewConfiguration, setViewConfiguration);
        return new k0.y1_2(updaterComposer);
    }

    public static k0.y1_2 k(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer) {
        set(composer, viewConfiguration, setViewConfiguration);
        return new k0.y1_2(updaterComposer);
    }

    public static void p(int changed, Function3 materializer, Object updater, Composer composer,
            Composer groupComposer, int key) {
        materialize(materializer, updater, composer, changed);
        groupComposer.startReplaceableGroup(key);
    }

    public static void q(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materialize(materializer, updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void s(Composer composer, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer, Function3 materializer, Composer composer2, int changed, int key) {
        set(composer, viewConfiguration, setViewConfiguration);
        materialize(materializer, new k0.y1_2(updaterComposer), composer2, changed);
        composer2.startReplaceableGroup(key);
    }

    public static void t(Composer c1, Object measurePolicy, Function2 setMeasurePolicy,
            Composer c2, Object density, Function2 setDensity,
            Composer c3, Object layoutDirection, Function2 setLayoutDirection,
            Composer c4, Object viewConfiguration, Function2 setViewConfiguration,
            Composer updaterComposer, Function3 materializer, Composer composer, int changed, int key) {
        set(c1, measurePolicy, setMeasurePolicy);
        set(c2, density, setDensity);
        set(c3, layoutDirection, setLayoutDirection);
        set(c4, viewConfiguration, setViewConfiguration);
        materialize(materializer, new k0.y1_2(updaterComposer), composer, changed);
        composer.startReplaceableGroup(key);
    }

    public static void u(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /** Ends the innermost group: a node group when isNode, else a replaceable group. */
    public static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    public static androidx.compose.ui.layout.MeasurePolicy m(Composer composer, int rowKey, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, Composer policyComposer, int layoutKey) {
        composer.startReplaceableGroup(rowKey);
        androidx.compose.ui.layout.MeasurePolicy policy = z.w0_2.a(arrangement, alignment, (k0.i_2) policyComposer);
        policyComposer.startReplaceableGroup(layoutKey);
        return policy;
    }

    /** A colour resource read inside its own replaceable group (colorResource's outline). */
    public static long f(Composer composer, int key, int colorRes, Composer resourceComposer, boolean unused) {
        composer.startReplaceableGroup(key);
        long color = bm.f_2.p(colorRes, resourceComposer);
        composer.endReplaceableGroup();
        return color;
    }

    /** Opens the Box groups around its measure policy (as m does for Row). */
    public static androidx.compose.ui.layout.MeasurePolicy l(Composer composer, int boxKey, androidx.compose.ui.Alignment alignment,
            boolean propagateMinConstraints, Composer policyComposer, int layoutKey) {
        composer.startReplaceableGroup(boxKey);
        androidx.compose.ui.layout.MeasurePolicy policy = z.t_2.c(alignment, propagateMinConstraints, policyComposer);
        policyComposer.startReplaceableGroup(layoutKey);
        return policy;
    }

    public static Object n(Composer composer) {
        Object source = InteractionsKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    public static Object i(CoroutineScope scope, Composer composer) {
        k0.e0_2 holder = new k0.e0_2(scope);
        composer.updateRememberedValue(holder);
        return holder;
    }

    public static void v(SemanticsPropertyReceiver receiver, String parameterName, String prefix, String text,
            SemanticsPropertyReceiver target) {
        if (receiver == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
        }
        s1.q_2.c(target, prefix + text);
    }

    public static void w(SemanticsPropertyReceiver receiver, String parameterName, String text, String suffix,
            SemanticsPropertyReceiver target) {
        if (receiver == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
        }
        s1.q_2.c(target, text + suffix);
    }

    public static String g(String first, Object second) {
        return first + second;
    }

    public static StringBuilder h(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
