// Stand-in for the shrunk k0.m_2 (Compose runtime): a recorded change about a node (kind 0: deactivate a
// ComposeNodeLifecycleCallback node). Run with (applier, slots, rememberManager); the stand-in
// composer applies changes as they come, so it runs the callback when invoked.
package k0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class m_2 implements Function3<Object, Object, Object, Unit> {
    private final Object node;
    private final int kind;

    public m_2(Object node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object applier, Object slots, Object rememberManager) {
        if (kind == 0 && node instanceof g_2) {
            ((g_2) node).onDeactivate();
        }
        return Unit.INSTANCE;
    }
}
