// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under the made-up name
// modelloader.AssetFetcherFactory: buildAssetFetcher(assets, path).
package modelloader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.k_2 buildAssetFetcher(AssetManager assetManager, String assetPath);
}
