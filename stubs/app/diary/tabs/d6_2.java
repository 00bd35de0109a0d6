// Stand-in for the shrunk app.diary.tabs.d6_2, a merged group of composable content lambdas (Compose
// compiler output): kind 2 is the time picker dial's content, the twelve options of the part being
// picked (TimePickerKt.timeOptionList), the selected position highlighted and each click handed on.
package app.diary.tabs;

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimePickerKt;
import com.application.dairy.diary.monthlyhyginecheck.presentation.TimeUnit2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d6_2 implements Function2<Object, Object, Unit> {
    private final oq.c_2 onChangeValue;
    private final k0.a1_2 partState;
    private final k0.n2_2 selectedValue;
    private final int kind;

    public d6_2(oq.c_2 onChangeValue, k0.a1_2 partState, k0.n2_2 selectedValue, int kind) {
        this.onChangeValue = onChangeValue;
        this.partState = partState;
        this.selectedValue = selectedValue;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        TimePickerKt.timeOptionList((TimeUnit2) partState.getValue(),
                ((Number) selectedValue.getValue()).intValue(), onChangeValue, (k0.i_2) composer, 0);
        return Unit.INSTANCE;
    }
}
