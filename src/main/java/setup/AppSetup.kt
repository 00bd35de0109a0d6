package setup

import app.util.AppContextProvider

/**
 * The app's set-up check as login.presentation.LoadLastSelectedTabContinuation runs it before it reads
 * the preferences: the application context is made ready (AppContextProvider.ensureInitialized, as the
 * My Farm tab's LastSelectedTabLoader does the same).
 */
object AppSetup {
    @JvmStatic
    fun ensureReady() = AppContextProvider.ensureInitialized()
}
