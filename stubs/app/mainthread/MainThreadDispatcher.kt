// Stand-in for app.mainthread.MainThreadDispatcher, a made-up name for kotlinx-coroutines-android's
// HandlerDispatcher: here its public supertype MainCoroutineDispatcher (the served HandlerDispatcher is
// sealed), which app.mainthread.MainThreadHandler is.
package app.mainthread

typealias MainThreadDispatcher = kotlinx.coroutines.MainCoroutineDispatcher
