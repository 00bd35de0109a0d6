// Stand-in for the shrunk x7.f_2 (Glide's DataCacheKey): the key data is cached under, made of the
// source key and the signature.
package x7;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class f_2 implements Key {
    public final Key a;
    public final Key b;

    public f_2(Key sourceKey, Key signature) {
        this.a = sourceKey;
        this.b = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        a.updateDiskCacheKey(messageDigest);
        b.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && a.equals(((f_2) o).a) && b.equals(((f_2) o).b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }
}
