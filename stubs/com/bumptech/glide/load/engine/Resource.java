// Stand-in for com.bumptech.glide.load.engine.Resource (Glide): a loaded value (a bitmap, a drawable,
// bytes) that can be given back to its pool once no one shows it.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
