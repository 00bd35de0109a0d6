// Stand-in for Glide's AssetUriLoader under the made-up name modelloader.AssetDataLoader: loads
// file:///android_asset/... uris with the fetchers its factory builds.
package modelloader;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;

public class AssetDataLoader implements DataLoader {
    private static final String ASSET_PATH_SEGMENT = "android_asset";
    private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();

    private final AssetManager assetManager;
    private final AssetFetcherFactory factory;

    public AssetDataLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        // A model that is not a Uri gives false in this stub, unlike Glide's AssetUriLoader, whose
        // handles takes a Uri only.
        if (!(model instanceof Uri)) {
            return false;
        }
        Uri uri = (Uri) model;
        return ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && ASSET_PATH_SEGMENT.equals(uri.getPathSegments().get(0));
    }

    @Override
    public b8.r_2 buildLoadData(Object model, int width, int height, v7.l_2 options) {
        Uri uri = (Uri) model;
        String assetPath = uri.toString().substring(ASSET_PREFIX_LENGTH);
        return new b8.r_2(new ObjectKey(uri), factory.buildAssetFetcher(assetManager, assetPath));
    }
}
