// Stand-in for the shrunk b8.d0_2 (Glide's UriLoader.LocalUriFetcherFactory): d(uri) = build the
// fetcher for a local uri.
package b8;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface d0_2 {
    DataFetcher d(Uri uri);
}
