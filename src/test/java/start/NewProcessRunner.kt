package start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Runs each test as a new start of the app's process. Robolectric keeps one class loader for many
 * tests, so the reporting SDK's process-wide flags and objects outlive a test; they are cleared, as a new
 * process has them, before Robolectric creates MainApplication (which then builds the SDK for its own
 * application).
 */
class NewProcessRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        clearProcess(bootstrappedMethod.declaringClass.classLoader)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        /**
         * What a new process starts with: the earlier process's SDK threads (its plugins' watchers) gone,
         * the SDK not built yet, none of its objects made for an earlier process's application (its
         * application holder, its controller, its database helper, its Rollbar: the next opens the database
         * of the application that builds it), and none of its default uncaught exception handlers.
         */
        fun clearProcess(loader: ClassLoader) {
            Thread.setDefaultUncaughtExceptionHandler(null)
            loader.loadClass("com.instabug.library.core.plugin.d_2").getMethod("g").invoke(null)
            loader.loadClass("app.core2.InstabugBuilder").getField("isBuildCalled").setBoolean(null, false)
            for ((type, field) in listOf("app.core2.BuildStateHolder" to "instance", "androidx.appcompat.app.u_2" to "g",
                "app.core2.Instabug" to "instance", "app.core2.SdkController" to "instance", "app.apmdb.ApmDbHandle" to "instance",
                "app.rollbar.Rollbar" to "instance")) {
                loader.loadClass(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
            }
        }
    }
}
