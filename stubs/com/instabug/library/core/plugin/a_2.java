// Stand-in for the reporting SDK's feature plugin (com.instabug.library.core.plugin.a_2): a feature of
// the SDK (bug reporting, crashes, surveys, ...) started and stopped with it, with the time of its
// user's last activity and its data disposal policies.
package com.instabug.library.core.plugin;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

public abstract class a_2 {
    public void start(Context context) {
    }

    public void stop() {
    }

    public long getLastActivityTime() {
        return 0L;
    }

    public Collection getDataDisposalPolicies() {
        return new ArrayList();
    }
}
