// Stand-in for com.bumptech.glide.load.data.LocalUriFetcher (Glide): opens a content, file or resource
// uri through the ContentResolver and hands what it opened to the callback; cleanup() closes it.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.DataSource;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements e_2<T> {
    protected final ContentResolver contentResolver;
    protected final Uri uri;
    private T data;

    protected LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    protected abstract T open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    @Override
    public final void loadData(d_2 callback) {
        try {
            data = open(uri, contentResolver);
            callback.d(data);
        } catch (FileNotFoundException e) {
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
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
