/*
 * Snapshot state record pairing a map with an int size. assign copies both from another record
 * while holding the shared ParamChecks.lock, so a copy never mixes one record's map with another's
 * size. create makes a new record that shares the same map object but starts with size 0.
 */
package app.snapshot.map;

import kotlin.jvm.internal.Intrinsics;
import app.persistentmap.MapStateValue;
import app.statemap.MapState;

public final class MapStateRecord extends StateRecord {
    public MapState map;

    public int size;

    public MapStateRecord(MapState map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
    }

    @Override
    public final void assign(StateRecord value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The cast throws ClassCastException if given any other record type.
        MapStateRecord record = (MapStateRecord) value;
        synchronized (ParamChecks.lock) {
            this.map = record.map;
            this.size = record.size;
        }
    }

    @Override
    public final StateRecord create() {
        // Only the map is passed on; size is not copied, so the new record's size is 0 until
        // assign or a caller sets it.
        return new MapStateRecord(this.map);
    }

    public final void setMap(MapStateValue mapStateValue) {
        Intrinsics.checkNotNullParameter(mapStateValue, "<set-?>");
        this.map = mapStateValue;
    }
}
