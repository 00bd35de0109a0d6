// Stand-in for androidx.compose.foundation.layout.WrapContentElement (Compose foundation) under its
// shrunk name z.f1_2: k is its alignment callback (the content's leftover size and the layout
// direction give the content's offset).
package z;

import androidx.compose.foundation.layout.WrapContentElement;
import kotlin.jvm.functions.Function2;

public class f1_2 extends WrapContentElement {
    public final Function2<Object, Object, Object> k;

    public f1_2(int direction, boolean unbounded, Function2<Object, Object, Object> alignmentCallback, Object alignment) {
        super(direction, unbounded, alignment);
        this.k = alignmentCallback;
    }
}
