// Stand-in for the shrunk name oq.c_2: kotlin-stdlib's kotlin.jvm.functions.Function1 (a function of
// 1 argument(s)). It extends the served interface, so every oq.c_2 is a served Function1. It takes no
// type arguments, as most of its callers name it bare.
package oq;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
}
