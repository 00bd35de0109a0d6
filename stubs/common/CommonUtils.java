// Stand-in for common.CommonUtils, a made-up name for a class whose members were merged from
// several libraries. Here: kotlin-stdlib's null check (kotlin.jvm.internal.Intrinsics.checkNotNull).
package common;

import kotlin.jvm.internal.Intrinsics;

public class CommonUtils {

    /** Checks an observer taken from an Observable's list: a null entry throws NullPointerException. */
    public static void handleObserver(Object observer) {
        Intrinsics.checkNotNull(observer);
    }
}
