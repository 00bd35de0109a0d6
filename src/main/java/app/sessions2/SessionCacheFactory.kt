/*
 * Builds a SessionCache in the directory ReportCallback returns, read anew on every invocation;
 * ServiceLocator calls it once, through its lazy.
 */
package app.sessions2

import app.di.providers.ReportCallback
import session.SessionCache

object SessionCacheFactory : () -> SessionCache {

    override fun invoke(): SessionCache {
        val sessionCacheDirectory = ReportCallback.getSessionCacheDirectory()
        return SessionCache(sessionCacheDirectory)
    }
}
