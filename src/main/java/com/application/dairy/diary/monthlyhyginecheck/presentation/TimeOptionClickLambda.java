package com.application.dairy.diary.monthlyhyginecheck.presentation;

/**
 * The click of one time picker option (TimePickerKt.timeOptionItem): hands the option's position to
 * onIndex. kind tells the merged click lambdas apart; the picker builds only kind 0.
 */
public final class TimeOptionClickLambda implements oq.a_2 {
    private final oq.c_2 onIndex;
    private final int index;
    private final int kind;

    public TimeOptionClickLambda(oq.c_2 onIndex, int index, int kind) {
        this.onIndex = onIndex;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onIndex.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
