// Stand-in for the shrunk or merged class com.bumptech.glide.d_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Runtime.
// Runtime members (Compose runtime): z = composableLambdaInstance, y = rememberComposableLambda.
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class d_2 extends d_2PartWidgets {
    /** composableLambdaInstance(key, tracked, block) */
    public static r0.b_2 z(Object block, int key, boolean tracked) {
        return (r0.b_2) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** rememberComposableLambda(key, tracked = true, block), remembered in the composer's current group */
    public static r0.b_2 y(Composer composer, int key, Object block) {
        return (r0.b_2) ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
