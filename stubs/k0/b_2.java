// Stand-in for the shrunk k0.b_2, androidx.compose.runtime.Anchor (Compose runtime).
package k0;

import androidx.compose.runtime.Anchor;

public class b_2 extends Anchor {
    public b_2(int location) {
        super(location);
    }
}
