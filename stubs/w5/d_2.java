// Stand-in for the shrunk w5.d_2, the content lambda of a time picker's number (Compose): it shows the
// hour (kind 1) or the minute (kind 2) as two digits, noted on the screen as its text.
package w5;

import androidx.compose.runtime.standin.ShownScreen;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 implements Function2<Object, Object, Unit> {
    private final int value;
    private final boolean selected;
    private final int kind;

    public d_2(int value, boolean selected, int kind) {
        this.value = value;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        ShownScreen.current().text(String.format(Locale.ROOT, "%02d", value));
        return Unit.INSTANCE;
    }
}
