// Stand-in for contextformat.ContextFormatLambdas, a made-up name for kotlin-stdlib's lambda that a
// combined coroutine context prints itself with (CombinedContext.toString folds its elements with it):
// the elements' texts joined by ", ".
package contextformat;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFormatLambdas {
    private ContextFormatLambdas() {
    }

    public static final Function2<String, CoroutineContext.Element, String> TO_STRING =
            (acc, element) -> acc.isEmpty() ? element.toString() : acc + ", " + element;
}
