// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
// (Firebase Crashlytics). b(sessionId, generator, startedAt, data, provider) is the body run once the
// native component is available: it prepares the native session and keeps its
// description (there is no native crash reporting here).
package com.google.firebase.crashlytics.internal;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashlyticsNativeComponentDeferredProxy {
    private static final List<String> PREPARED_SESSIONS = Collections.synchronizedList(new ArrayList<>());

    private CrashlyticsNativeComponentDeferredProxy() {
    }

    public static void b(String sessionId, String generator, long startedAtSeconds, StaticSessionData data,
            Provider<?> provider) {
        provider.get();
        PREPARED_SESSIONS.add(sessionId + " (" + generator + ", " + startedAtSeconds + ")");
    }
}
