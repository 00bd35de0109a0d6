// Stand-in for the shrunk com.bumptech.glide.load.data.a_2 (Glide's file-descriptor uri fetchers):
// kind 0 opens a ParcelFileDescriptor, any other kind an AssetFileDescriptor.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;

public class a_2 extends LocalUriFetcher<Object> {
    private final int kind;

    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
        this.kind = kind;
    }

    @Override
    protected Object open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        Object opened = kind == 0
                ? contentResolver.openFileDescriptor(uri, "r")
                : contentResolver.openAssetFileDescriptor(uri, "r");
        if (opened == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return opened;
    }

    @Override
    public Class<Object> getDataClass() {
        // Object.class for both kinds, unlike Glide, whose fetchers give
        // ParcelFileDescriptor.class or AssetFileDescriptor.class.
        return Object.class;
    }
}
