/*
 * Builds an asynchronous main-thread Handler once, when the object initializes, and wraps it in a
 * MainThreadHandler exposed as dispatcher. Any Throwable during creation is turned into a failure
 * value by FailureFactory, and dispatcher is then null rather than initialization failing.
 * createMainHandler can also be called directly for other loopers.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import failures.FailureFactory
import java.lang.reflect.Constructor
import kotlin.Result.Failure
import kotlinx.coroutines.MainCoroutineDispatcher

object HandlerFactory {
    @JvmField
    val defaultValue: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val dispatcher: MainCoroutineDispatcher?

    init {
        // A value from FailureFactory.create is caught by the is Failure check below, and anything
        // else is cast to MainCoroutineDispatcher.
        val result: Any = try {
            MainThreadHandler(createMainHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            FailureFactory.create(e)
        }
        dispatcher = (if (result is Failure) null else result) as MainCoroutineDispatcher?
    }

    /**
     * Creates an asynchronous [Handler] for [looper]: through `Handler.createAsync` on API 28+,
     * otherwise through the hidden async constructor, falling back to a plain [Handler].
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        var messageHandler: Handler
        // On API 28 and above, createAsync is looked up by reflection. A failure there is not
        // caught inside this method, but during init the try around the call catches it.
        if (Build.VERSION.SDK_INT >= 28) {
            val invoke = Handler::class.java.getDeclaredMethod(
                "createAsync", android.os.Looper::class.java
            ).invoke(null, looper)
            messageHandler = invoke as Handler
        } else {
            try {
                val declaredConstructor: Constructor<Handler> =
                    Handler::class.java.getDeclaredConstructor(
                        android.os.Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                // TRUE as the third argument selects the async variant. Only NoSuchMethodException
                // falls back to a plain Handler.
                messageHandler = declaredConstructor.newInstance(looper, null, java.lang.Boolean.TRUE)
            } catch (e: NoSuchMethodException) {
                messageHandler = Handler(looper)
            }
        }
        return messageHandler
    }
}
