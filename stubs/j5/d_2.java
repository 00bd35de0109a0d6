// Stand-in for androidx.work.impl.constraints.controllers.NetworkNotRoamingController (AndroidX work, shrunk to
// d_2): blocks while not connected or roaming (network mask bits: 1 connected, 4 not roaming).
package j5;

import androidx.work.impl.model.WorkSpec;

public class d_2 extends b_2 {
    public d_2(k5.f_2 tracker) {
        super(tracker);
    }

    @Override
    protected boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == 3;
    }

    @Override
    public boolean b(Object value) {
        int mask = (Integer) value;
        return (mask & 1) == 0 || (mask & 4) == 0;
    }
}
