// Stand-in for com.bumptech.glide.load.data.DataFetcher (Glide): loads the data of one model (a uri, an
// asset) and hands it to the callback; cleanup() closes what it opened. The shrunk name is e_2.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {
    void loadData(d_2 callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();
}
