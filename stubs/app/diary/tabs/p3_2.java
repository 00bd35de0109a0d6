// Stand-in for the shrunk app.diary.tabs.p3_2, a merged group of restart lambdas (Compose compiler
// output): kind 7 runs the time picker's list of twelve options (TimePickerKt.timeOptionList) again
// with the arguments it kept and the changed flags marked as forced.
package app.diary.tabs;

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimePickerKt;
import com.application.dairy.diary.monthlyhyginecheck.presentation.TimeUnit2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class p3_2 implements Function2<Object, Object, Unit> {
    private final TimeUnit2 selectedPart;
    private final int selectIndex;
    private final oq.c_2 onTime;
    private final int changed;
    private final int kind;

    public p3_2(TimeUnit2 selectedPart, int selectIndex, oq.c_2 onTime, int changed, int kind) {
        this.selectedPart = selectedPart;
        this.selectIndex = selectIndex;
        this.onTime = onTime;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object ignored) {
        TimePickerKt.timeOptionList(selectedPart, selectIndex, onTime, (k0.i_2) composer,
                com.bumptech.glide.e_2.l0(changed | 1));
        return Unit.INSTANCE;
    }
}
