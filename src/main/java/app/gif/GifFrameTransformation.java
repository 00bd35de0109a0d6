/*
 * Applies a bitmap transformation to an animated GIF resource by transforming its first frame and
 * storing both the transformation and the transformed frame on the resource's frame loader.
 * equals, hashCode and the message digest all delegate to the wrapped transformation, so two
 * wrappers around equal transformations compare and hash as the same.
 */
package app.gif;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import v7.p_2;

import x7.g0_2;

import java.security.MessageDigest;

public final class GifFrameTransformation implements p_2 {
    public final p_2 transformation;

    public GifFrameTransformation(p_2 transformation) {
        Intrinsics.checkNotNull(transformation);
        this.transformation = transformation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof GifFrameTransformation) {
            return this.transformation.equals(((GifFrameTransformation) obj).transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        this.transformation.a(messageDigest);
    }

    @Override
    public final g0_2 b(com.bumptech.glide.h_2 context, g0_2 resource, int width, int height) {
        EventScheduler eventScheduler = (EventScheduler) resource.get();
        y7.d_2 bitmapPool = com.bumptech.glide.b_2.b(context).d;
        DiaryProductRow diaryProductRow = eventScheduler.state.frameLoader;
        p_2 transformation = this.transformation;
        e8.d_2 bitmapResource = new e8.d_2(diaryProductRow.firstFrame, bitmapPool);
        g0_2 transformedResource = transformation.b(context, bitmapResource, width, height);
        // The temporary first-frame wrapper is passed to e() only when the transformation returned
        // a different resource, so a pass-through result is left untouched.
        if (!bitmapResource.equals(transformedResource)) {
            bitmapResource.e();
        }
        eventScheduler.state.frameLoader.setFrameTransformation(transformation, (Bitmap) transformedResource.get());
        // Returns the same GIF resource, since the change is made in place on its frame loader.
        return resource;
    }
}
