// Stand-in for the shrunk name cq.j_2: kotlin-stdlib's synchronized lazy value (the class
// lazy(initializer) returns). It is common.LazyValue under its shrunk name.
package cq;

import common.LazyValue;
import kotlin.jvm.functions.Function0;

public final class j_2<T> extends LazyValue<T> {
    public j_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
