// Stand-in for kotlin-stdlib's kotlin.jvm.functions.Function0 (a no-argument callback, `() -> Unit`)
// under the made-up name periodcontrol.PeriodManager; the code's other names for it (period.,
// periods., filters.PeriodManager) have their imports pointed here. It extends the served interface,
// so it is a Function0. The coroutine bodies that hold one run it: as invoke() (the form check's
// onValid/onInvalid), and under the names the decompiled code gave that call at its other sites,
// refresh(), release() and activate(); each of those runs the callback.
package periodcontrol;

import kotlin.jvm.functions.Function0;

public interface PeriodManager extends Function0<Object> {

    default void refresh() {
        invoke();
    }

    default void release() {
        invoke();
    }

    default void activate() {
        invoke();
    }
}
