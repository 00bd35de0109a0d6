// Stand-in for the shrunk com.bumptech.glide.load.data.k_2 (Glide's AssetPathFetcher): opens an asset
// by path; kind 0 as an InputStream, any other kind as an AssetFileDescriptor.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.bumptech.glide.load.DataSource;

import java.io.Closeable;
import java.io.IOException;

public class k_2 implements e_2<Object> {
    private final AssetManager assetManager;
    private final String assetPath;
    private final int kind;
    private Object data;

    public k_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    @Override
    public void loadData(d_2 callback) {
        try {
            data = kind == 0 ? assetManager.open(assetPath) : assetManager.openFd(assetPath);
            callback.d(data);
        } catch (IOException e) {
            callback.c(e);
        }
    }

    @Override
    public void cleanup() {
        if (data instanceof Closeable) {
            try {
                ((Closeable) data).close();
            } catch (IOException ignored) {
                // Nothing more to close.
            }
        }
        data = null;
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<Object> getDataClass() {
        // Object.class for both kinds, unlike Glide's asset fetchers, which give the class of what
        // they open, such as InputStream.class.
        return Object.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
