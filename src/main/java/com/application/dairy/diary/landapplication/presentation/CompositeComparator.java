/*
 * Implements Comparator with behaviour chosen by classId. Ids 0 to 5 pass both items to a
 * two-argument function stored in delegate and use the int value of its numeric result. Any other
 * id treats delegate as an array of selectors and compares the items by each selector in turn.
 */
package com.application.dairy.diary.landapplication.presentation;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    public final int classId;
    public final java.lang.Object delegate;

    /**
     * delegate must match classId: an oq.e_2 for 0, 1, 4 and 5, a Function2 for 2 and 3, and an
     * oq.c_2 array otherwise. A mismatch fails with ClassCastException on the first compare.
     */
    public CompositeComparator(java.lang.Object delegate, int classId) {
        this.classId = classId;
        this.delegate = delegate;
    }

    @Override
    public final int compare(java.lang.Object left, java.lang.Object right) {
        int intValue;
        int id = this.classId;
        java.lang.Object target = this.delegate;
        switch (id) {
            case 0:
                intValue = ((java.lang.Number) ((oq.e_2) target).invoke(left, right)).intValue();
                break;
            case 1:
                intValue = ((java.lang.Number) ((oq.e_2) target).invoke(left, right)).intValue();
                break;
            case 2:
                // Ids 2 and 3 check the Function2 with vl.x_2.m and return its result directly.
                kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) target;
                vl.x_2.m(function2, "$tmp0");
                return ((java.lang.Number) function2.invoke(left, right)).intValue();
            case 3:
                kotlin.jvm.functions.Function2 function22 = (kotlin.jvm.functions.Function2) target;
                vl.x_2.m(function22, "$tmp0");
                return ((java.lang.Number) function22.invoke(left, right)).intValue();
            case 4:
                intValue = ((java.lang.Number) ((oq.e_2) target).invoke(left, right)).intValue();
                break;
            case 5:
                intValue = ((java.lang.Number) ((oq.e_2) target).invoke(left, right)).intValue();
                break;
            default:
                // For example, with selectors [a, b], equal a-values fall through to b, and equal
                // b-values return 0. An empty array always returns 0.
                oq.c_2[] selectors = (oq.c_2[]) target;
                vl.x_2.m(selectors, "$selectors");
                // The first selector whose values differ decides the order
                for (oq.c_2 selector : selectors) {
                    int compareValues = xo.d_2.n((java.lang.Comparable) selector.invoke(left), (java.lang.Comparable) selector.invoke(right));
                    if (compareValues != 0) {
                        return compareValues;
                    }
                }
                return 0;
        }
        return intValue;
    }
}
