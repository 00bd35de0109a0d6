// Stand-in for com.bumptech.glide.request.target.SizeReadyCallback (Glide): told the size a target will
// show the image at, once the target knows it.
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
