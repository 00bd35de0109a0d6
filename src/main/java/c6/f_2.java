package c6;

import androidx.compose.runtime.MutableState;

import com.application.dairy.diary.monthlyhyginecheck.presentation.TimeUnit2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click actions of the monthly check's page header and time picker, chosen by kind: 14 asks for
 * the previous page and 15 for closing (both set their flag state true), 23 and 24 switch the time
 * picker to hours or minutes, 25 and 26 pick AM or PM.
 */
public final class f_2 implements Function0<Unit> {
    private final MutableState state;
    private final int kind;

    public f_2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke() {
        switch (kind) {
            case 23:
                state.setValue(TimeUnit2.Hour);
                break;
            case 24:
                state.setValue(TimeUnit2.Minute);
                break;
            case 25:
                state.setValue("AM");
                break;
            case 26:
                state.setValue("PM");
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
