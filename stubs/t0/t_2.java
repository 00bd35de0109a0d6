// Stand-in for the shrunk t0.t_2, androidx.compose.runtime.snapshots.SnapshotStateList (Compose runtime):
// the code's name for the lists mutableStateListOf makes (it uses the name without type arguments).
package t0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public class t_2 extends SnapshotStateList<Object> {
}
