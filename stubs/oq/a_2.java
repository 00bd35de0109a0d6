// Stand-in for the shrunk name oq.a_2: kotlin-stdlib's kotlin.jvm.functions.Function0 (a function of
// 0 argument(s)). It extends the served interface, so every oq.a_2 is a served Function0. It takes no
// type arguments, as most of its callers name it bare.
package oq;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
