// Stand-in for the shrunk com.bumptech.glide.load.data.o_2 (Glide's StreamLocalUriFetcher): opens the
// uri as an InputStream.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class o_2 extends LocalUriFetcher<InputStream> {
    public o_2(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    protected InputStream open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Opens every uri alike; Glide opens contact uris as the contact's photo.
        InputStream stream = contentResolver.openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException("InputStream is null for " + uri);
        }
        return stream;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
