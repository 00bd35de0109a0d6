// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (Firebase Remote Config).
// c(handler, minimumFetchInterval, customHeaders, task) is the body of a fetch: no request leaves this
// machine, so the fetch fails with a client exception and the config stays as it is.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.util.Map;

public class ConfigFetchHandler {
    public static Task<Object> c(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds,
            Map<String, String> customHeaders, Task<?> task) {
        return Tasks.forException(new FirebaseRemoteConfigClientException(
                "The config is not fetched: no request leaves this machine."));
    }
}
