// Stand-in for the shrunk com.bumptech.glide.load.data.d_2 (Glide's DataFetcher.DataCallback):
// d(data) = onDataReady, c(error) = onLoadFailed.
package com.bumptech.glide.load.data;

public interface d_2 {
    void c(Exception error);

    void d(Object data);
}
