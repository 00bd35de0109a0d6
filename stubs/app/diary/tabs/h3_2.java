// Stand-in for the swipe threshold of androidx.compose.material (Compose material) under the shrunk
// name app.diary.tabs.h3_2: a swipe settles at the next anchor once it has gone half the way.
package app.diary.tabs;

import androidx.compose.material.ThresholdConfig;

public final class h3_2 implements ThresholdConfig {
    /** The fraction of the distance between two anchors a swipe must pass. */
    public final float fraction = 0.5f;

    @Override
    public String toString() {
        return "FractionalThreshold(" + fraction + ")";
    }
}
