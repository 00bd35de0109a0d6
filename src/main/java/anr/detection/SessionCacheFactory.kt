/*
 * Each invoke wraps the crashes cache directory from CommonsServiceLocator in a new
 * SessionFileCacheDirectory.
 */
package anr.detection

import crashcommons.CommonsServiceLocator

object SessionCacheFactory : () -> SessionFileCacheDirectory {
    override fun invoke(): SessionFileCacheDirectory =
        SessionFileCacheDirectory(CommonsServiceLocator.getCrashesCacheDirectory())
}
