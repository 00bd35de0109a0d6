// Stand-in for com.bumptech.glide.load.Key (Glide): something that identifies a load in the caches.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest messageDigest);
}
