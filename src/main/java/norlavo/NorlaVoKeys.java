/*
 * Preference keys for session replay, each paired with a default value whose type the pair's
 * second parameter fixes.
 */
package norlavo;

import kotlin.Pair;

/**
 * Abstract and holding only static constants, so it cannot be instantiated.
 */
public abstract class NorlaVoKeys {
    public static final Pair<String, Boolean> norlaVoEnabled = new Pair<>("session_replay_enabled", false);
    /**
     * ReadyForSyncHandler treats a sync interval as minutes, so 360 would mean 21,600,000 ms.
     */
    public static final Pair<String, Integer> syncInterval = new Pair<>("session_replay_sync_interval", 360);
    /**
     * ReadyForSyncHandler treats a last sync time of 0 as no sync yet and replaces it with the
     * current time.
     */
    public static final Pair<String, Long> lastSyncTime = new Pair<>("session_replay_last_sync_time", 0L);
    public static final Pair<String, Boolean> networkEnabled = new Pair<>("session_replay_network", true);
    public static final Pair<String, Integer> networkLimit = new Pair<>("session_replay_network_limit", 10240);
    public static final Pair<String, Boolean> instabugLogEnabled = new Pair<>("session_replay_instabug_log", true);
    public static final Pair<String, Integer> instabugLogLimit = new Pair<>("session_replay_instabug_log", 500);
    public static final Pair<String, Boolean> userStepsEnabled = new Pair<>("session_replay_user_steps", true);
    public static final Pair<String, Boolean> screenshotsEnabled = new Pair<>("session_replay_screenshots", true);
    public static final Pair<String, Float> screenshotsCompression = new Pair<>("session_replay_screenshots_compression", 0.25f);
    /**
     * Size limits are in megabytes. The stores turn a limit into bytes as ceil(1024*1024*mb), so
     * 50 gives 52,428,800.
     */
    public static final Pair<String, Float> maxSdkMb = new Pair<>("session_replay_max_sdk_mb", 50.0f);
    public static final Pair<String, Integer> maxLogs = new Pair<>("session_replay_max_logs", 500);
    /**
     * LogStore reads a sampling rate as seconds, so 30 means a cooldown window of 30,000 ms.
     */
    public static final Pair<String, Integer> samplingRate = new Pair<>("session_replay_sampling_rate", 30);
    public static final Pair<String, Float> maxSessionMb = new Pair<>("session_replay_max_session_mb", 15.0f);
    public static final Pair<String, Float> maxSessionScreenshotsMb = new Pair<>("session_replay_max_session_screenshots_mb", 2.0f);
    public static final Pair<String, Boolean> dependSyncV3 = new Pair<>("depend_sync_v3", true);

    public static final Pair<String, Boolean> monitoringAvailable = new Pair<>("session_replay_monitoring_available", true);
    public static final Pair<String, String> srSessionLink = new Pair<>("sr_session_link", "broken_link");
}
