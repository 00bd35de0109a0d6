// Link of com.bumptech.glide.e_2 (Kotlin members). Stand-in: see e_2.java.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class e_2PartKotlin extends e_2PartOutside {
    /** kotlin.collections' mutableListOf(elements): a new list holding them. */
    @SafeVarargs
    public static <T> List<T> V(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** kotlin.collections' toMutableList(): a new list holding the elements, in order. */
    public static <T> List<T> j0(java.util.Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }
}
