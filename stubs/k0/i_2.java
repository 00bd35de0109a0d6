// Stand-in for the shrunk k0.i_2, androidx.compose.runtime.Composer (Compose runtime): the parameter type
// of compiled composable functions. Its shrunk members forward to the real ones.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

public interface i_2 extends Composer {
    /** startReplaceableGroup */
    default void d0(int key) {
        startReplaceableGroup(key);
    }

    /** startRestartGroup */
    default void e0(int key) {
        startRestartGroup(key);
    }

    /** endRestartGroup */
    default m1_2 w() {
        return (m1_2) endRestartGroup();
    }

    /** end of the innermost group (true: a node group) */
    default void s(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    /** consume (the code passes its locals typed k0.o2_2) */
    default Object k(Object key) {
        return consume((CompositionLocal<?>) key);
    }

    /** skipping */
    default boolean D() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    default void X() {
        skipToGroupEnd();
    }

    /** rememberedValue */
    default Object G() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    default void q0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Any?) */
    default boolean e(Object value) {
        return changed(value);
    }

    /** changedInstance */
    default boolean g(Object value) {
        return changedInstance(value);
    }

    /** changed(Int) */
    default boolean c(int value) {
        return changed(value);
    }

    /** changed(Boolean) */
    default boolean f(boolean value) {
        return changed(value);
    }

    /** startReusableNode */
    default void g0() {
        startReusableNode();
    }

    /** createNode */
    default void l(Function0<?> factory) {
        createNode(factory);
    }

    /** useNode */
    default void s0() {
        useNode();
    }

    /** disableReusing */
    default void n() {
        disableReusing();
    }

    /** enableReusing */
    default void r() {
        enableReusing();
    }
}
