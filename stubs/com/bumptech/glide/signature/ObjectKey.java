// Stand-in for com.bumptech.glide.signature.ObjectKey (Glide): a cache key made from one object (a uri,
// a file path), equal when the objects are.
package com.bumptech.glide.signature;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class ObjectKey implements com.bumptech.glide.load.Key {
    private final Object object;

    public ObjectKey(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
