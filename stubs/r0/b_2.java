// Stand-in for the shrunk r0.b_2, androidx.compose.runtime.internal.ComposableLambdaImpl (Compose
// runtime): the composable lambdas d_2.z / composableLambdaInstance make.
package r0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public class b_2 extends ComposableLambdaImpl {
    public b_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    /** invoke(p1, p2, p3, composer, changed) */
    public Object b(Object p1, Object p2, Object p3, Composer composer, int changed) {
        return invoke(p1, p2, p3, composer, changed);
    }

    /** invoke(p1, p2, composer, changed) */
    public Object c(Object p1, Object p2, Composer composer, int changed) {
        return invoke(p1, p2, composer, changed);
    }
}
