// Stand-in for the shrunk b8.e0_2 (Glide's UriLoader): loads file, content and android.resource uris
// through the fetcher factory it is given.
package b8;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;

public class e0_2 implements s_2 {
    private final d0_2 factory;

    public e0_2(d0_2 factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    @Override
    public r_2 buildLoadData(Object model, int width, int height, v7.l_2 options) {
        Uri uri = (Uri) model;
        return new r_2(new ObjectKey(uri), (com.bumptech.glide.load.data.e_2<?>) factory.d(uri));
    }
}
