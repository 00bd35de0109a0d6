// Stand-in for androidx.compose.runtime.Composer (Compose runtime): the interface composable code calls
// to open and close groups, remember values, read composition locals and emit nodes. The one
// implementation is ComposerImpl (the shrunk k0.w_2 at run time); nothing is drawn.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public interface Composer {
    /** The slot value a group holds before anything was remembered there. */
    Object Empty = be.a_2.h;

    /** Kotlin's Composer.Companion: Composer.Empty and Composer.Companion.Empty are the same value. */
    CompanionObject Companion = new CompanionObject();

    final class CompanionObject {
        public final Object Empty = Composer.Empty;

        private CompanionObject() {
        }
    }

    Applier<?> getApplier();

    boolean getInserting();

    /** Always false here: every content lambda runs again when its composition runs. */
    boolean getSkipping();

    int getCompoundKeyHash();

    Composer startRestartGroup(int key);

    ScopeUpdateScope endRestartGroup();

    void startReplaceableGroup(int key);

    void endReplaceableGroup();

    void startReplaceGroup(int key);

    void endReplaceGroup();

    /** endReplaceGroup() as some decompiled callers write it, with the end(isNode) flag, which a replace group ignores. */
    default void endReplaceGroup(boolean isNode) {
        endReplaceGroup();
    }

    void skipToGroupEnd();

    void startNode();

    void startReusableNode();

    <T> void createNode(Function0<? extends T> factory);

    void useNode();

    void endNode();

    void disableReusing();

    void enableReusing();

    Object rememberedValue();

    void updateRememberedValue(Object value);

    boolean changed(Object value);

    boolean changed(boolean value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changedInstance(Object value);

    <T> T consume(CompositionLocal<T> key);

}
