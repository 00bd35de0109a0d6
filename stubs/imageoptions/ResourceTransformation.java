// Stand-in for Glide's Transformation under the made-up name imageoptions.ResourceTransformation:
// transform(context, resource, width, height) and updateDiskCacheKey(digest).
package imageoptions;

import com.bumptech.glide.h_2;

import imageresource.ImageResource;

import java.security.MessageDigest;

public interface ResourceTransformation {
    ImageResource transform(h_2 context, ImageResource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
