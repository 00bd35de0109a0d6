// Stand-in for com.bumptech.glide.AppUtils2, a name the code gives
// androidx.compose.runtime.internal.composableLambdaInstance (Compose runtime).
package com.bumptech.glide;

public final class AppUtils2 {
    private AppUtils2() {
    }

    public static r0.b_2 composableLambda(Object block, int key, boolean tracked) {
        return d_2.z(block, key, tracked);
    }
}
