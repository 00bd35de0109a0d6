// Stand-in for com.bumptech.glide.request.Request (Glide): one image load, asked whether it has finished
// or is still running; clear() stops it and lets its resource go.
package com.bumptech.glide.request;

public interface Request {
    boolean isComplete();

    boolean isRunning();

    void clear();
}
