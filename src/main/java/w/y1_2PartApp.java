// The app's own members of w.y1_2.
package w;

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimeUnit2;

import kotlin.jvm.functions.Function0;

/**
 * Kind 18 is the time picker's selected position (TimePickerKt.timePickerDialog, read as a derived
 * state): the hour while the hour part is picked, else the minute's five-minute step (minute 35 is
 * position 7).
 */
public class y1_2PartApp implements Function0<Object> {
    private final k0.a1_2 hourState;
    private final k0.a1_2 minuteState;
    private final k0.a1_2 partState;
    private final int kind;

    public y1_2PartApp() {
        this(null, null, null, 0);
    }

    public y1_2PartApp(k0.a1_2 hourState, k0.a1_2 minuteState, k0.a1_2 partState, int kind) {
        this.hourState = hourState;
        this.minuteState = minuteState;
        this.partState = partState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (partState.getValue() == TimeUnit2.Hour) {
            return ((Number) hourState.getValue()).intValue();
        }
        return ((Number) minuteState.getValue()).intValue() / 5;
    }
}
