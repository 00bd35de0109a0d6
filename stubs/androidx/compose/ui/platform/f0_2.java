// Stand-in for androidx.compose.ui.platform.InspectableValueKt (Compose ui) under its shrunk name
// f0_2: j is NoInspectorInfo.
package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f0_2 {
    private f0_2() {
    }

    public static final Function1<InspectorInfo, Unit> j = InspectorInfoKt.getNoInspectorInfo();
}
