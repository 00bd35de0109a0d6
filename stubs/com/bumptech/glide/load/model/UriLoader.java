// Stand-in for Glide's com.bumptech.glide.load.model.UriLoader: loads file, content and android.resource uris
// with the fetchers its factory builds.
package com.bumptech.glide.load.model;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.signature.ObjectKey;

import modelloader.DataLoader;
import modelloader.UriFetcherFactory;

/**
 * Accepts only Uri models with a file, content or android.resource scheme, and keys each load by
 * the uri itself.
 */
public class UriLoader implements DataLoader {
    private final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    @Override
    public b8.r_2 buildLoadData(Object model, int width, int height, v7.l_2 options) {
        Uri uri = (Uri) model;
        return new b8.r_2(new ObjectKey(uri), factory.buildUriFetcher(uri));
    }
}
