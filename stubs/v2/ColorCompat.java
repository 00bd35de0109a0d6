// Stand-in for androidx.core.content.ContextCompat under the made-up name v2.ColorCompat: the same calls,
// inherited.
package v2;

import androidx.core.content.ContextCompat;

public class ColorCompat extends ContextCompat {
    protected ColorCompat() {
    }
}
