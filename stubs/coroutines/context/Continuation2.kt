// Stand-in for kotlin-stdlib's kotlin.coroutines.Continuation under the made-up name
// coroutines.context.Continuation2, which its Kotlin callers name without a type argument: the
// served interface over any result, so continuations pass between the two names.
package coroutines.context

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>
