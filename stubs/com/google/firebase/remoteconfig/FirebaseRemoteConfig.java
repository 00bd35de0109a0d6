// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config): the
// activated config values. g(config, fetched, activated, done) is the body of activate(): a fetched
// config (a map of values) that differs from the active one becomes active, and the task says
// whether anything changed. Nothing is fetched from a server here (see ConfigFetchHandler).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private final Map<String, Object> active = new HashMap<>();

    public synchronized Map<String, Object> getAll() {
        return Collections.unmodifiableMap(new HashMap<>(active));
    }

    @SuppressWarnings("unchecked")
    public static Task<Boolean> g(FirebaseRemoteConfig config, Task<?> fetchedTask, Task<?> activatedTask, Task<?> done) {
        if (!fetchedTask.isSuccessful() || !(fetchedTask.getResult() instanceof Map)) {
            return Tasks.forResult(false);
        }
        Map<String, Object> fetched = (Map<String, Object>) fetchedTask.getResult();
        synchronized (config) {
            if (fetched.equals(config.active)) {
                return Tasks.forResult(false);
            }
            config.active.clear();
            config.active.putAll(fetched);
        }
        return Tasks.forResult(true);
    }
}
