// Stand-in for the shrunk app.diary.tabs.q3, a restart lambda (Compose compiler output): runs one time
// picker option (TimePickerKt.timeOptionItem) again with the arguments it kept and the changed flags
// marked as forced.
package app.diary.tabs;

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q3 implements Function2<Object, Object, Unit> {
    private final String text;
    private final int index;
    private final oq.c_2 onIndex;
    private final boolean selected;
    private final int changed;

    public q3(String text, int index, oq.c_2 onIndex, boolean selected, int changed) {
        this.text = text;
        this.index = index;
        this.onIndex = onIndex;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        TimePickerKt.timeOptionItem(text, index, onIndex, selected, (k0.i_2) composer,
                com.bumptech.glide.e_2.l0(changed | 1));
        return Unit.INSTANCE;
    }
}
