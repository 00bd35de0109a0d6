// Stand-in for the shrunk k0.a0_2, androidx.compose.runtime.RememberManager (Compose runtime).
package k0;

import androidx.compose.runtime.RememberManager;

public interface a0_2 extends RememberManager {
}
