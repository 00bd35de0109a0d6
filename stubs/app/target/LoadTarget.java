// Stand-in for Glide's Target under a made-up name (as Glide compose's flow target implements it): what
// a load shows its placeholders and resource on, the request it belongs to, and the size callbacks
// that wait for its size (onItemFailed adds one or answers it at once, onItemReady removes it).
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.h_2;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.Request;

public interface LoadTarget extends h_2 {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable placeholder);

    void onLoadCleared(Drawable placeholder);

    void onResourceReady(Object resource);

    void onResourceSet(Request request);

    Request getResource();

    void onItemFailed(SizeReadyCallback callback);

    void onItemReady(SizeReadyCallback callback);
}
