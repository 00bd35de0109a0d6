// Stand-in for app.snapshot.map.StateRecord, a name the code gives
// androidx.compose.runtime.snapshots.StateRecord (Compose runtime): one version of a state object's
// value. The stand-in keeps no versions (no snapshot isolation), so a record is only its value:
// assign copies another record's value in, create makes a new record of the same kind.
package app.snapshot.map;

public abstract class StateRecord {
    public abstract void assign(StateRecord value);

    public abstract StateRecord create();
}
