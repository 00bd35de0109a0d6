// Stand-in for the reporting SDK's service locator under the name locator.ServiceLocator: the cache
// provider is the repro screenshots' storage, seen as the directory of this launch's screenshots.
package locator;

import app.di.InstabugHelpers;
import screenshots.ScreenshotsDirectory;
import storage.CacheDirProvider;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    public static ScreenshotsDirectory getCacheProvider() {
        CacheDirProvider storage = InstabugHelpers.getCacheProvider();
        return storage::getDir;
    }
}
