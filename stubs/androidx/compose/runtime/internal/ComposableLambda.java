// Stand-in for androidx.compose.runtime.internal.ComposableLambda (Compose runtime): a composable lambda
// wrapped with the key of its group; it is called with its arguments, the composer and the changed
// flags (invoke of 2 to 8 arguments; each returns Unit, so it also stands where a (Composer, Int) -> Unit is asked). It is also a () -> Unit, which runs it with the composer
// running on this thread, so it can stand where source code expects a `@Composable () -> Unit`.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;

public interface ComposableLambda extends
        Function0<kotlin.Unit>,
        Function2<Object, Object, kotlin.Unit>,
        Function3<Object, Object, Object, kotlin.Unit>,
        Function4<Object, Object, Object, Object, kotlin.Unit>,
        Function5<Object, Object, Object, Object, Object, kotlin.Unit>,
        Function6<Object, Object, Object, Object, Object, Object, kotlin.Unit>,
        Function7<Object, Object, Object, Object, Object, Object, Object, kotlin.Unit>,
        Function8<Object, Object, Object, Object, Object, Object, Object, Object, kotlin.Unit> {
}
