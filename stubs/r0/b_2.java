// Stand-in for the shrunk r0.b_2, androidx.compose.runtime.internal.ComposableLambdaImpl (Compose
// runtime): the composable lambdas d_2.z / composableLambdaInstance make.
package r0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public class b_2 extends ComposableLambdaImpl {
    public b_2(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
