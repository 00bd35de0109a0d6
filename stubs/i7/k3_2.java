// Stand-in for the shrunk i7.k3_2, a restart lambda (Compose compiler output): runs the time picker
// dialog (TimePickerKt.timePickerDialog) again with the states, callbacks and modifier it kept, the
// changed flags marked as forced and the defaults as they were.
package i7;

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimePickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k3_2 implements Function2<Object, Object, Unit> {
    private final k0.a1_2 hourState;
    private final k0.a1_2 minuteState;
    private final k0.a1_2 amPmState;
    private final oq.a_2 onCancel;
    private final oq.a_2 onOk;
    private final v0.l_2 modifier;
    private final int changed;
    private final int defaults;

    public k3_2(k0.a1_2 hourState, k0.a1_2 minuteState, k0.a1_2 amPmState, oq.a_2 onCancel, oq.a_2 onOk,
                v0.l_2 modifier, int changed, int defaults) {
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.amPmState = amPmState;
        this.onCancel = onCancel;
        this.onOk = onOk;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        TimePickerKt.timePickerDialog(hourState, minuteState, amPmState, onCancel, onOk, modifier, (k0.i_2) composer,
                com.bumptech.glide.e_2.l0(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
