// Stand-in for the shrunk com.bumptech.glide.manager.h_2 (Glide's LifecycleListener): told when the
// screen that loads images starts, stops and is destroyed.
package com.bumptech.glide.manager;

public interface h_2 {
    void onStart();

    void onStop();

    void onDestroy();
}
