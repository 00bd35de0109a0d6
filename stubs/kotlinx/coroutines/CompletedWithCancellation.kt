// Stand-in for kotlinx-coroutines' older CompletedWithCancellation (a resumed value with its
// cancellation handler, before 1.8), which the served kotlinx-coroutines no longer has;
// app.work2.CommonUtils.resumeWithDispatch wraps a success value in it.
package kotlinx.coroutines

data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
