/*
 * Process-wide mutable reporting settings, kept in one lazily created instance whose fields
 * callers change directly. Defaults are: feature enabled, screenshots, logs and the third flag on,
 * both opt-in flags off, retry count zero and all-true report flags.
 */
package app.report;

import android.text.Spanned;

import androidx.appcompat.app.r0_2;

import app.core2.FeatureState;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReportSettings {
    public static ReportSettings instance;
    public Spanned message;
    public int attempts;
    public String firstText;
    public String secondText;
    public String thirdText;
    public boolean optInFlag = false;
    public boolean secondOptInFlag = false;
    public FeatureState state = FeatureState.ENABLED;
    public boolean screenshotEnabled = true;
    public boolean logsEnabled = true;
    public boolean thirdDefaultOnFlag = true;
    public int retryCount = 0;
    public ReportFlags flags = new ReportFlags();
    public final ArrayList attachments = new ArrayList<>();
    public final r0_2 pool;
    public final HashMap extras;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized ReportSettings getInstance() {
        if (instance == null) {
            instance = new ReportSettings();
        }
        return instance;
    }

    /** Makes sure the settings are loaded (the same instance as getInstance). */
    public static void update() {
        getInstance();
    }

    public ReportSettings() {
        // Created with argument 6 on first construction and reused after that, so every instance
        // shares the same object.
        if (r0_2.f == null) {
            r0_2.f = new r0_2(6);
        }
        this.pool = r0_2.f;
        this.extras = new HashMap<>();
    }
}
