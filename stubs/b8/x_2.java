// Stand-in for the shrunk b8.x_2 (Glide's ResourceLoader): loads an Android resource id by turning it
// into an android.resource uri for the uri loader it is given.
package b8;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

public class x_2 implements s_2 {
    private final Resources resources;
    private final s_2 uriLoader;

    public x_2(Resources resources, s_2 uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Integer;
    }

    @Override
    public r_2 buildLoadData(Object model, int width, int height, v7.l_2 options) {
        Uri uri = resourceUri((Integer) model);
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    private Uri resourceUri(int id) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(id)
                    + '/' + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
