// Stand-in for the shrunk x7.g_2 (Glide's DataFetcherGenerator.FetcherReadyCallback): a() =
// reschedule, c(...) = onDataFetcherReady, d(...) = onDataFetcherFailed.
package x7;

import com.bumptech.glide.load.DataSource;

public interface g_2 {
    void a();

    void c(v7.i_2 sourceKey, Object data, com.bumptech.glide.load.data.e_2 fetcher, DataSource dataSource,
            v7.i_2 attemptedKey);

    void d(v7.i_2 attemptedKey, Exception e, com.bumptech.glide.load.data.e_2 fetcher, DataSource dataSource);
}
