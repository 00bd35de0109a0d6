// Stand-in for the shrunk com.bumptech.glide.load.data.e_2 (Glide's DataFetcher): e() = getDataSource.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.DataSource;

public interface e_2<T> extends DataFetcher<T> {
    default DataSource e() {
        return getDataSource();
    }
}
