// Stand-in for coroutines.context.Key, a made-up name for kotlin-stdlib's
// kotlin.coroutines.CoroutineContext.Key (the key of a coroutine context element). It extends the
// served interface, so an implementing object is a served key too; it takes no type argument because
// its Kotlin implementers name it bare.
package coroutines.context;

import kotlin.coroutines.CoroutineContext;

public interface Key extends CoroutineContext.Key<CoroutineContext.Element> {
}
