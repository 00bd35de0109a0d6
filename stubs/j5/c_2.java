// Stand-in for androidx.work.impl.constraints.controllers.NetworkMeteredController (AndroidX work, shrunk to c_2):
// blocks while not connected or not metered (network mask bits: 1 connected, 2 unmetered).
package j5;

import androidx.work.impl.model.WorkSpec;

public class c_2 extends b_2 {
    public c_2(k5.f_2 tracker) {
        super(tracker);
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == 4;
    }

    @Override
    public boolean b(Object value) {
        int mask = (Integer) value;
        return (mask & 1) == 0 || (mask & 2) != 0;
    }
}
