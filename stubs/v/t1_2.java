// Stand-in for androidx.compose.animation.core.VectorConvertersKt (Compose animation) under its shrunk
// name v.t1_2: a is Float's converter (Float.VectorConverter).
package v;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;

public final class t1_2 {
    private t1_2() {
    }

    public static final TwoWayConverter<Float, AnimationVector1D> a = AnimatableKt.getFloatToVector();
}
