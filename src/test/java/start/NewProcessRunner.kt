package start

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Runs each test as a new start of the app's process. Robolectric keeps one class loader for many
 * tests, so the reporting SDK's process-wide flags outlive a test; they are cleared, as a new process
 * has them, before Robolectric creates MainApplication (which then builds the SDK for its own application).
 */
class NewProcessRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        clearProcess(bootstrappedMethod.declaringClass.classLoader)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        /** The flags a new process starts with: the SDK not built yet. */
        fun clearProcess(loader: ClassLoader) {
            loader.loadClass("app.core2.InstabugBuilder").getField("isBuildCalled").setBoolean(null, false)
            loader.loadClass("app.core2.BuildStateHolder").getField("instance").set(null, null)
        }
    }
}
