// Stand-in for the boolean constraint controllers of AndroidX work (shrunk and merged into a_2): kind 0 battery
// charging, 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low. The tracked value is
// a Boolean for kinds 0, 1 and 4 and a NetworkState-like int mask for 2 and 3 (1 connected, 2 unmetered).
package j5;

import androidx.work.impl.model.WorkSpec;

public class a_2 extends b_2 {
    private final int kind;

    public a_2(k5.f_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public a_2(k5.a_2 batteryNotLowTracker) {
        this(batteryNotLowTracker, 1);
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        switch (kind) {
            case 0:
                return workSpec.requiresCharging;
            case 1:
                return workSpec.requiresBatteryNotLow;
            case 2:
                return workSpec.requiredNetworkType == 1;
            case 3:
                return workSpec.requiredNetworkType == 2;
            default:
                return workSpec.requiresStorageNotLow;
        }
    }

    @Override
    public boolean b(Object value) {
        switch (kind) {
            case 2:
                return (((Integer) value) & 1) == 0;
            case 3:
                return (((Integer) value) & 3) != 3;
            default:
                return !((Boolean) value);
        }
    }
}
