// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under the made-up name
// modelloader.UriFetcherFactory: buildUriFetcher(uri).
package modelloader;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildUriFetcher(Uri uri);
}
