// Stand-in for androidx.compose.animation.core.AnimationVector (Compose animation) under the made-up name
// animation.Curve that the spring's per-dimension animations (SwitchableCallbackAnimations kind 0) read: how many
// values the vector holds (size) and the value at an index (valueAt), one spring per value.
package animation;

import androidx.compose.animation.core.AnimationVector;

public abstract class Curve extends AnimationVector {
    public abstract int size();

    public abstract float valueAt(int index);
}
