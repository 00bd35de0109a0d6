// Stand-in for androidx.compose.ui.platform.InspectableValueKt's isDebugInspectorInfoEnabled
// (Compose ui) under its shrunk name l1_2: a, whether inspector information is collected.
package androidx.compose.ui.platform;

public final class l1_2 {
    private l1_2() {
    }

    public static final boolean a = InspectorInfoKt.isDebugInspectorInfoEnabled();
}
