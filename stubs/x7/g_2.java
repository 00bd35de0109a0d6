// Stand-in for the shrunk x7.g_2 (Glide's DataFetcherGenerator.FetcherReadyCallback): a() =
// reschedule, c(...) = onDataFetcherReady, d(...) = onDataFetcherFailed.
package x7;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;

public interface g_2 {
    void a();

    void c(Key sourceKey, Object data, com.bumptech.glide.load.data.e_2 fetcher, DataSource dataSource,
            Key attemptedKey);

    void d(Key attemptedKey, Exception e, com.bumptech.glide.load.data.e_2 fetcher, DataSource dataSource);
}
