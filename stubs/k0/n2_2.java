// Stand-in for the shrunk k0.n2_2, androidx.compose.runtime.State (Compose runtime).
package k0;

import androidx.compose.runtime.State;

public interface n2_2<T> extends State<T> {
}
