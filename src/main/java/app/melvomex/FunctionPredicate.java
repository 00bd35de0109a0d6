/*
 * Adapts a c_2 function object to java.util.function.Predicate: test hands its argument to
 * function.invoke and unboxes the result as a Boolean. The kind field picks a switch branch, but
 * all eleven branches, default included, run the same two steps, so kind does not change the
 * outcome.
 */
package app.melvomex;

import java.util.function.Predicate;

import oq.c_2;

import vl.x_2;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final c_2 function;

    /**
     * kind is stored with no range check; values outside 0 to 9 fall to the default branch, which
     * behaves like the rest.
     */
    public FunctionPredicate(int kind, c_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        c_2 function = this.function;
        switch (this.kind) {
            case 0:
                x_2.m(function, "$tmp0");
                // invoke must return a Boolean: any other type throws ClassCastException, and a
                // null result throws NullPointerException when unboxed.
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 1:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 2:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 3:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 4:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 5:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 6:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 7:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 8:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 9:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                x_2.m(function, "$tmp0");
                return ((Boolean) function.invoke(obj)).booleanValue();
        }
    }
}
