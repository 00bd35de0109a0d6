// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (Compose ui) under
// its shrunk name k1.n0_2: b(modifier, key, block) is pointerInput.
package k1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputKt;

import kotlin.jvm.functions.Function2;

public final class n0_2 {
    private n0_2() {
    }

    @SuppressWarnings("unchecked")
    public static v0.l_2 b(Modifier modifier, Object key, Function2 block) {
        return PointerInputKt.pointerInput(modifier, key, block);
    }
}
