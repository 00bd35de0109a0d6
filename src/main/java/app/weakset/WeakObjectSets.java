/*
 * Holds one process-wide set that keeps its members only weakly, so entries disappear after
 * garbage collection, and that synchronizes every set operation.
 */
package app.weakset;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class WeakObjectSets {
    public static final Set weakSet;

    static {
        // Iterating still requires holding weakSet's own lock, as Collections.synchronizedSet
        // requires.
        Set setSynchronizedSet = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
        Intrinsics.checkNotNullExpressionValue(setSynchronizedSet, "synchronizedSet(\n       \u2026(WeakHashMap())\n        )");
        weakSet = setSynchronizedSet;
    }
}
