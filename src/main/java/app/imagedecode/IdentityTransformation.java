/*
 * A ResourceTransformation that leaves every image resource as it is, with one shared INSTANCE
 * available so no new objects are needed.
 */
package app.imagedecode;

import androidx.annotation.NonNull;

import com.bumptech.glide.h_2;

import java.security.MessageDigest;

import imageoptions.ResourceTransformation;

import imageresource.ImageResource;

public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public ImageResource transform(@NonNull final h_2 context, @NonNull final ImageResource resource, final int outWidth, final int outHeight) {
        // The context and the requested output size are ignored, and the input object itself comes
        // back.
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
        // No digest generation pass
    }
}
