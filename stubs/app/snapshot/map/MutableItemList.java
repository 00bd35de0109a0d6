// Stand-in for app.snapshot.map.MutableItemList, a name the code gives
// androidx.compose.runtime.snapshots.SnapshotStateList (Compose runtime).
package app.snapshot.map;

public class MutableItemList extends t0.t_2 {
}
