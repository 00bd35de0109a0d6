package norlavo;

import app.core.Pair2;

/**
 * Each pair couples a preference key with its default value.
 */
public abstract class NorlaVoKeys {
    public static final Pair2<String, Boolean> norlaVoEnabled = new Pair2<>("session_replay_enabled", false);
    public static final Pair2<String, Integer> syncInterval = new Pair2<>("session_replay_sync_interval", 360);
    /**
     * The 0L default makes this a long, and 0 means no sync has been recorded.
     */
    public static final Pair2<String, Long> lastSyncTime = new Pair2<>("session_replay_last_sync_time", 0L);
    public static final Pair2<String, Boolean> networkEnabled = new Pair2<>("session_replay_network", true);
    public static final Pair2<String, Integer> networkLimit = new Pair2<>("session_replay_network_limit", 10240);
    public static final Pair2<String, Boolean> instabugLogEnabled = new Pair2<>("session_replay_instabug_log", true);
    public static final Pair2<String, Integer> instabugLogLimit = new Pair2<>("session_replay_instabug_log", 500);
    public static final Pair2<String, Boolean> userStepsEnabled = new Pair2<>("session_replay_user_steps", true);
    public static final Pair2<String, Boolean> screenshotsEnabled = new Pair2<>("session_replay_screenshots", true);
    public static final Pair2<String, Float> screenshotsCompression = new Pair2<>("session_replay_screenshots_compression", 0.25f);
    /**
     * Limits whose key ends in _mb hold float megabyte values.
     */
    public static final Pair2<String, Float> maxSdkMb = new Pair2<>("session_replay_max_sdk_mb", 50.0f);
    public static final Pair2<String, Integer> maxLogs = new Pair2<>("session_replay_max_logs", 500);
    public static final Pair2<String, Integer> samplingRate = new Pair2<>("session_replay_sampling_rate", 30);
    public static final Pair2<String, Float> maxSessionMb = new Pair2<>("session_replay_max_session_mb", 15.0f);
    public static final Pair2<String, Float> maxSessionScreenshotsMb = new Pair2<>("session_replay_max_session_screenshots_mb", 2.0f);
    public static final Pair2<String, Boolean> dependSyncV3 = new Pair2<>("depend_sync_v3", true);

    public static final Pair2<String, Boolean> monitoringAvailable = new Pair2<>("session_replay_monitoring_available", true);
    /**
     * This is the only key here with a string default.
     */
    public static final Pair2<String, String> srSessionLink = new Pair2<>("sr_session_link", "broken_link");
}
