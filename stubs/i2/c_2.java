// Stand-in for the shrunk composable lambda group i2.c_2 of Compose ui's window package (Popup).
// Kind 2 is the popup's content: it runs the content lambda the state currently holds.
package i2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2<Composer, Integer, Unit> {
    private final k0.n2_2 contentState;
    private final int kind;

    public c_2(k0.n2_2 contentState, int kind) {
        this.contentState = contentState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 2) {
            ((Function2<Composer, Integer, Unit>) contentState.getValue()).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
