package anr.detection

import crashcommons.CommonsServiceLocator

/**
 * Creates a new AnrCacheDirectory on each call, over the crashes cache directory.
 */
object SessionCacheFactory : () -> AnrCacheDirectory {
    override fun invoke(): AnrCacheDirectory =
        AnrCacheDirectory(CommonsServiceLocator.getCrashesCacheDirectory())
}
