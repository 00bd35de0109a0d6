/*
 * A contract on top of h_2 for objects that receive image loads. Callers hand them size callbacks,
 * a drawable at load start, failure and clearing, and the finished resource, and can also get its
 * Request or set one on it.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.h_2;
import com.bumptech.glide.request.target.SizeReadyCallback;

import com.bumptech.glide.request.Request;

public interface ImageTarget
extends h_2 {
    void onItemReady(SizeReadyCallback callback);

    void onItemFailed(SizeReadyCallback callback);

    Request getResource();

    void onLoadStarted(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadCleared(Drawable drawable);

    void onResourceReady(Object resource);

    void onResourceSet(Request resource);
}
