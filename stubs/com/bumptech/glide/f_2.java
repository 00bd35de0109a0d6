// Stand-in for the shrunk or merged class com.bumptech.glide.f_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
//
// Its kotlin-stdlib members (collection builders) are here; each hands on to the served function.
package com.bumptech.glide;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public class f_2 extends f_2PartWidgets {

    /** listOf(vararg elements): a read-only list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> y0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element): a read-only list of the one element. */
    public static <T> List<T> x0(T element) {
        return CollectionsKt.listOf(element);
    }

    /** mutableListOf(vararg elements): a new ArrayList of the elements. */
    public static <T> List<T> R(T[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** mutableListOf(element): a new ArrayList holding the one element. */
    public static <T> List<T> R(T element) {
        List<T> list = new java.util.ArrayList<>();
        list.add(element);
        return list;
    }

    /** List.lastIndex: size - 1. */
    public static int h0(List<?> list) {
        return list.size() - 1;
    }

    /** Float.roundToInt(): the nearest int (NaN throws IllegalArgumentException). */
    public static int G0(float value) {
        return MathKt.roundToInt(value);
    }

    /** throwIndexOverflow: an indexed loop went past Int.MAX_VALUE. */
    public static void J0() {
        CollectionsKt.throwIndexOverflow();
    }
}
