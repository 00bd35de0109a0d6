// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape (Compose foundation) under its
// shrunk name d0.f_2.
package d0;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

public class f_2 extends RoundedCornerShape {
    public f_2(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }
}
