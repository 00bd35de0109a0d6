// Stand-in for coroutines.context.CoroutineContext, coroutines.context.Element2 and
// coroutines.context.EncodedEvent, made-up names for kotlin-stdlib's kotlin.coroutines.CoroutineContext,
// its Element and EmptyCoroutineContext (the code of the package names them without an import): the
// served types themselves.
package coroutines.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext

typealias Element2 = kotlin.coroutines.CoroutineContext.Element

typealias EncodedEvent = kotlin.coroutines.EmptyCoroutineContext
