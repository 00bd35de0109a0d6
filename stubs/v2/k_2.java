// Stand-in for androidx.core.content.ContextCompat under its shrunk name v2.k_2: the same calls, inherited.
package v2;

import androidx.core.content.ContextCompat;

public class k_2 extends ContextCompat {
    protected k_2() {
    }
}
