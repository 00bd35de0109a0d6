// Stand-in for the shrunk name kotlinx.coroutines.e1_2: kotlinx-coroutines' CompletionHandler (the
// (Throwable?) -> Unit a job calls when it completes). It extends the served function type.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface e1_2 extends Function1<Throwable, Unit> {
}
