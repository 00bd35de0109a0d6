// Stand-in for androidx.core.content.ContextCompat under the made-up name v2.ActivityLauncher: the same calls,
// inherited.
package v2;

import androidx.core.content.ContextCompat;

public class ActivityLauncher extends ContextCompat {
    protected ActivityLauncher() {
    }
}
