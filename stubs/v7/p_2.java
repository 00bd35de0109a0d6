// Stand-in for the shrunk v7.p_2 (Glide's Transformation): a(digest) = updateDiskCacheKey,
// b(context, resource, width, height) = transform.
package v7;

import java.security.MessageDigest;

public interface p_2 {
    void a(MessageDigest messageDigest);

    x7.g0_2 b(com.bumptech.glide.h_2 context, x7.g0_2 resource, int outWidth, int outHeight);
}
