// Stand-in for the shrunk e.g_2, a merged group of restart lambdas (Compose compiler output): kind 1
// runs the time picker's hour button again and kind 2 its minute button, with the arguments kept and
// the changed flags marked as forced.
package e;

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g_2 implements Function2<Object, Object, Unit> {
    private final int value;
    private final boolean selected;
    private final oq.a_2 onClick;
    private final int changed;
    private final int kind;

    public g_2(int value, boolean selected, oq.a_2 onClick, int changed, int kind) {
        this.value = value;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        int flags = com.bumptech.glide.e_2.l0(changed | 1);
        if (kind == 1) {
            TimePickerKt.hourButton(value, flags, (k0.i_2) composer, onClick, selected);
        } else {
            TimePickerKt.minuteButton(value, flags, (k0.i_2) composer, onClick, selected);
        }
        return Unit.INSTANCE;
    }
}
