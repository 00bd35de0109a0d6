// Stand-in for Glide's Key under the made-up name imaging.CacheKey: updateDigest(digest) =
// updateDiskCacheKey.
package imaging;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest messageDigest);
}
