// Link of com.bumptech.glide.c_2 (Kotlin members). Stand-in: see c_2.java.
package com.bumptech.glide;

public class c_2PartKotlin extends c_2PartReporting {
    /**
     * kotlinx-coroutines' NULL surrogate (kotlinx.coroutines.flow.internal NULL): the marker a state
     * flow keeps for a null value. ApmComposeHolder.mutableStateFlow passes it for a null value.
     */
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;
}
