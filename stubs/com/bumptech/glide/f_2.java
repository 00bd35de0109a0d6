// Stand-in for the shrunk or merged class com.bumptech.glide.f_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
//
// Its kotlin-stdlib members (collection builders) are here; each hands on to the served function.
package com.bumptech.glide;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public class f_2 extends f_2PartWidgets {

    // Compose runtime members: Y = createCompositionCoroutineScope (rememberCoroutineScope's outline),
    // r = LaunchedEffect(vararg keys, block), o = LaunchedEffect(key1, key2, key3, block),
    // q = LaunchedEffect(key1, block), h = DisposableEffect(key1, effect), g = DisposableEffect(key1, key2, effect).

    /** A scope for the composition's coroutines: a child job of the composition's effect scope. */
    public static kotlinx.coroutines.CoroutineScope Y(androidx.compose.runtime.Composer composer) {
        kotlin.coroutines.CoroutineContext parent =
                ((androidx.compose.runtime.ComposerImpl) composer).getComposition().effectScope().getCoroutineContext();
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                parent.plus(kotlinx.coroutines.JobKt.Job(parent.get(kotlinx.coroutines.Job.Key))));
    }

    /** LaunchedEffect(vararg keys, block): runs block once per set of keys, on the effect scope. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(Object[] keys, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys, block);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block,
                         androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block);
    }

    /** LaunchedEffect(key1, block). */
    @SuppressWarnings("unchecked")
    public static void q(Object key1, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, block);
    }

    /**
     * LaunchedEffect(key1, block) for a block typed as a Kotlin suspend function of the scope
     * (suspend (CoroutineScope) -> Unit), which Kotlin does not pass as a Function2 though it is one.
     */
    public static void q(Object key1, Object block, androidx.compose.runtime.Composer composer) {
        q(key1, (kotlin.jvm.functions.Function2) block, composer);
    }

    /** DisposableEffect(key1, effect). */
    @SuppressWarnings("unchecked")
    public static void h(Object key1, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, effect);
    }

    /** DisposableEffect(key1, key2, effect). */
    @SuppressWarnings("unchecked")
    public static void g(Object key1, Object key2, kotlin.jvm.functions.Function1 effect,
                         androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect);
    }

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
