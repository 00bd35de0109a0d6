// Stand-in for coroutines.context.CoroutineContext and coroutines.context.Element2, made-up names for
// kotlin-stdlib's kotlin.coroutines.CoroutineContext and its Element (the code of the package names
// them without an import): the served types themselves.
package coroutines.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext

typealias Element2 = kotlin.coroutines.CoroutineContext.Element
