// Stand-in for the shrunk name oq.g_2: kotlin-stdlib's kotlin.jvm.functions.Function4 (a function of
// 4 argument(s)). It extends the served interface, so every oq.g_2 is a served Function4. It takes no
// type arguments, as most of its callers name it bare. a0 is invoke under its shrunk name.
package oq;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    /** invoke(p1, p2, p3, p4) */
    default Object a0(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
