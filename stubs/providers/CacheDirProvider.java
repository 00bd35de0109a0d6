// Stand-in for the reporting SDK's cache folder supplier (providers.CacheDirProvider): a function
// from a context to the application's cache folder, under which the session replay keeps its files.
package providers;

import android.content.Context;

public final class CacheDirProvider implements oq.c_2 {
    public static final CacheDirProvider INSTANCE = new CacheDirProvider();

    private CacheDirProvider() {
    }

    @Override
    public Object invoke(Object context) {
        return ((Context) context).getCacheDir();
    }
}
