// Stand-in for com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient (Firebase Remote
// Config). b(client, installationId, installationToken, task) is the body that opens the realtime
// connection: no connection leaves this machine, so it fails.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

public class ConfigRealtimeHttpClient {
    public static Task<Object> b(ConfigRealtimeHttpClient client, Task<?> installationIdTask,
            Task<?> installationTokenTask, Task<?> task) {
        return Tasks.forException(new FirebaseRemoteConfigClientException(
                "No realtime connection: no request leaves this machine."));
    }
}
