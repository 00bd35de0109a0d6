package com.application.dairy.diary.login.presentation;

import kotlin.jvm.functions.Function1;
import java.util.function.Function;

/**
 * java.util.function.Function adapter over a Kotlin Function1, where kind picks the cast applied
 * to the result.
 */
public final class SwitchingFunction implements Function {
    public final int kind;
    public final Function1 function;

    public SwitchingFunction(int i, Function1 function) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Function1 function1 = this.function;
        // kind 0 casts the result to Integer, and every other kind casts it to String. A result of
        // the other type throws ClassCastException.
        switch (i) {
            case 0:
                return (Integer) function1.invoke(obj);
            default:
                return (String) function1.invoke(obj);
        }
    }
}
