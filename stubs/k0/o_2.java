// Stand-in for the shrunk k0.o_2 (Compose runtime): the action run on each slot of a group that is
// deactivated (slot offset, value): a RememberObserver among them is forgotten.
package k0;

import androidx.compose.runtime.RememberObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o_2 implements Function2<Object, Object, Unit> {
    private final w_2 composer;
    private final int group;

    public o_2(w_2 composer, int group) {
        this.composer = composer;
        this.group = group;
    }

    @Override
    public Unit invoke(Object slotOffset, Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
        return Unit.INSTANCE;
    }
}
