// Stand-in for the shrunk name oq.e_2: kotlin-stdlib's kotlin.jvm.functions.Function2 (a function of
// 2 argument(s)). It extends the served interface, so every oq.e_2 is a served Function2. It takes no
// type arguments, as most of its callers name it bare.
package oq;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
}
