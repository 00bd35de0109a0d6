// Stand-in for the shrunk x7.q_2 (Glide's DiskCacheStrategy, the AUTOMATIC one): a(dataSource) =
// isDataCacheable: only data fetched from far away is worth keeping on disk.
package x7;

import com.bumptech.glide.load.DataSource;

public class q_2 {
    public boolean a(DataSource dataSource) {
        return dataSource == DataSource.REMOTE;
    }
}
