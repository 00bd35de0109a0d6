// Stand-in for the reporting SDK's features manager (app.core2.CoreRegistry): which features the SDK
// offers ("INSTABUG", "TRACK_USER_STEPS", ...) and whether each is enabled, plus the state of the
// database encryption. States set through the API are kept in the "instabug" preferences. As a
// session starts (coordination.SdkCoordinator) it fetches the features from the SDK's server (GET
// /features): they are saved, and the features fetched event (events.FeaturesFetchedEvent) carries
// them to the SDK's parts.
package app.core2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class CoreRegistry {
    private static CoreRegistry instance;

    private final Map<String, FeatureState> states = new HashMap<>();
    private final Map<String, Boolean> available = new HashMap<>();
    private FeatureState encryptionState = FeatureState.DISABLED;
    private boolean started;

    private CoreRegistry() {
    }

    public static synchronized CoreRegistry getInstance() {
        if (instance == null) {
            instance = new CoreRegistry();
        }
        return instance;
    }

    public static CoreRegistry instance() {
        return getInstance();
    }

    /** The state of the SDK's database and preferences encryption. */
    public static FeatureState currentState() {
        return getInstance().getFeatureState();
    }

    public synchronized FeatureState getFeatureState() {
        return encryptionState;
    }

    public synchronized void setEncryptionState(FeatureState state) {
        encryptionState = state;
    }

    /** A feature the server has not switched off counts as available. */
    public synchronized boolean isFeatureAvailable(String feature) {
        Boolean value = available.get(feature);
        return value == null || value;
    }

    public synchronized void setFeatureAvailable(String feature, boolean isAvailable) {
        available.put(feature, isAvailable);
    }

    /** An unset feature is enabled once the SDK is, and disabled before. */
    public synchronized FeatureState getFeatureState(String feature) {
        FeatureState state = states.get(feature);
        if (state == null) {
            SharedPreferences preferences = preferences();
            String stored = preferences == null ? null : preferences.getString("ib_feature_" + feature, null);
            if (stored != null) {
                state = FeatureState.valueOf(stored);
                states.put(feature, state);
            }
        }
        if (state != null) {
            return state;
        }
        if ("INSTABUG".equals(feature)) {
            return FeatureState.DISABLED;
        }
        return getFeatureState("INSTABUG");
    }

    public synchronized Map<String, FeatureState> getFeatureStates() {
        return new HashMap<>(states);
    }

    public synchronized void setFeatureState(String feature, FeatureState state) {
        states.put(feature, state);
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString("ib_feature_" + feature, state.name()).apply();
        }
    }

    /** The config metadata the server sent last (null before any). */
    public static app.core3.ConfigMetadata getConfigMetadata() {
        return preferences.LazyContext.getMetadata();
    }

    public static app.core3.ConfigMetadata loadMetadata() {
        return getConfigMetadata();
    }

    /** Stores the features the server sent: each key's value enables or disables that feature. */
    public synchronized void saveFeatures(String json) {
        if (json == null) {
            return;
        }
        try {
            org.json.JSONObject features = new org.json.JSONObject(json);
            java.util.Iterator<String> keys = features.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = features.get(key);
                if (value instanceof Boolean) {
                    setFeatureAvailable(key, (Boolean) value);
                }
            }
            SharedPreferences preferences = preferences();
            if (preferences != null) {
                preferences.edit().putString("ib_features", json).apply();
            }
        } catch (org.json.JSONException e) {
            logging.InstabugLog.error("IBG-Core", "Features response is not valid JSON", e);
        }
    }

    /** Fetches the features on the SDK's core network thread; a failed fetch is only logged. */
    public void fetchFeatures() {
        net.ellazo.RequestBuilder builder = new net.ellazo.RequestBuilder();
        builder.path = "/features";
        builder.method = "GET";
        new com.instabug.library.networkv2.NetworkManager().doRequest("CORE", com.instabug.library.networkv2.NetworkManager.NORMAL, builder.build(), new net.ellazo.RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                String features = String.valueOf(((com.instabug.library.networkv2.RequestResponse) response).getResponseBody());
                SharedPreferences preferences = preferences();
                if (preferences != null) {
                    preferences.edit().putLong("LAST_FETCHED_AT", System.currentTimeMillis()).apply();
                }
                saveFeatures(features);
                events.FeaturesFetchedEvent.setConfig(features);
                coordination.SdkCoordinator.publish(events.FeaturesFetchedEvent.INSTANCE, false);
            }

            @Override
            public void onFailed(Object error) {
                logging.InstabugLog.error("IBG-Core", "Something went wrong while do fetching features request", (Throwable) error);
            }
        });
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /** Starts the features for the given application context (on build and on resume). */
    public synchronized void start(Context context) {
        started = true;
    }

    public synchronized void stop(Context context) {
        started = false;
    }

    private static SharedPreferences preferences() {
        Context context = Instabug.getContext();
        return context == null ? null : context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
    }
}
