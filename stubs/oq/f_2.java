// Stand-in for the shrunk name oq.f_2: kotlin-stdlib's kotlin.jvm.functions.Function3 (a function of
// 3 argument(s)). It extends the served interface, so every oq.f_2 is a served Function3. It takes no
// type arguments, as most of its callers name it bare.
package oq;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
}
