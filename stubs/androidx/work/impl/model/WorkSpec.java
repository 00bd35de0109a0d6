// Stand-in for androidx.work.impl.model.WorkSpec (AndroidX work): a unit of work by id with the constraints it
// needs to run.
package androidx.work.impl.model;

public class WorkSpec {
    public final String id;
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    /** 0 not required, 1 connected, 2 unmetered, 3 not roaming, 4 metered. */
    public int requiredNetworkType;

    public WorkSpec(String id) {
        this.id = id;
    }
}
