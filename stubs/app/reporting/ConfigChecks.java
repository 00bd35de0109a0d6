// Stand-in for MobileSync's SyncState.hasSyncWithName under the made-up name app.reporting.ConfigChecks.
package app.reporting;

import com.salesforce.androidsdk.mobilesync.util.SyncState;
import com.salesforce.androidsdk.smartstore.store.SmartStore;

public final class ConfigChecks {
    private ConfigChecks() {
    }

    /** Whether the store keeps a sync of this name. */
    public static boolean hasSyncWithName(SmartStore store, String name) {
        return SyncState.hasSyncWithName(store, name);
    }
}
