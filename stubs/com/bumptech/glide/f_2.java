// Stand-in for the shrunk or merged class com.bumptech.glide.f_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
//
// Its kotlin-stdlib members (collection builders) are here; each hands on to the served function.
package com.bumptech.glide;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class f_2 extends f_2PartWidgets {

    /** listOf(vararg elements): a read-only list of the elements, in order. */
    @SafeVarargs
    public static <T> List<T> y0(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
