/*
 * Copies values from a remote JSON config into session and survey settings. Each apply method
 * reads keys with optX defaults, so a missing or unusable key stores the default instead of
 * failing. Each value is written through a Preference paired with an entry of the owning settings'
 * delegatedProperties. The settings objects come from two LazyValue holders and are created on
 * first use.
 */
package config;

import app.repro.Analytics;

import common.LazyValue;

import org.json.JSONObject;

import prefs.Preference;

import kotlin.jvm.internal.PropertyReference;

import settings.SurveySettings;
import settings.SurveySettingsProvider;

public abstract class RemoteConfigApplier {
    /**
     * Lazily supplies the SessionSettings and SurveySettingsProvider instances shared by the apply
     * methods.
     */
    public static final LazyValue sessionConfigLazy = new LazyValue(ApplicationDetails.INSTANCE);
    public static final LazyValue surveyConfigLazy = new LazyValue(EventScheduler.INSTANCE);

    // Negative values fall back to the default of 100.
    public static int getNonNegativeInt(JSONObject json, String key) {
        int defaultValue = 100;
        // A missing or non-numeric key also yields 100; for example, -5 becomes 100 and 42 stays
        // 42.
        Integer value = Integer.valueOf(json.optInt(key, 100));
        if (value.intValue() < 0) {
            value = null;
        }
        return value != null ? value.intValue() : defaultValue;
    }

    public static void applySessionSettings(JSONObject json) {
        SessionSettings sessionSettings = (SessionSettings) sessionConfigLazy.getValue();
        // Defaults when a key is absent: e 0.0, dme false, i 360, rl 10, sl 100.
        Analytics.setFeatureValue("V3_SESSION", json.optDouble("e", 0.0d));
        boolean optBoolean = json.optBoolean("dme", false);
        // getClass() throws NullPointerException here if the lazy value is null, before any
        // preference is written.
        sessionSettings.getClass();
        Preference preference = SessionSettings.dmeEnabled;
        PropertyReference[] propertyReferenceArr = SessionSettings.delegatedProperties;
        preference.setValue(propertyReferenceArr[0], optBoolean);
        long optLong = json.optLong("i", 360L);
        SessionSettings.interval.setValue(propertyReferenceArr[3], optLong);
        int optInt = json.optInt("rl", 10);
        SessionSettings.rlLimit.setValue(propertyReferenceArr[4], optInt);
        int optInt2 = json.optInt("sl", 100);
        SessionSettings.slLimit.setValue(propertyReferenceArr[1], optInt2);
        // These three limits reject negatives through getNonNegativeInt, unlike rl and sl, which
        // store any value.
        int nonNegativeInt = getNonNegativeInt(json, "nf");
        SessionSettings.nfLimit.setValue(propertyReferenceArr[10], nonNegativeInt);
        int nonNegativeInt2 = getNonNegativeInt(json, "anrc");
        SessionSettings.anrcLimit.setValue(propertyReferenceArr[11], nonNegativeInt2);
        int nonNegativeInt3 = getNonNegativeInt(json, "fh");
        SessionSettings.fhLimit.setValue(propertyReferenceArr[12], nonNegativeInt3);
    }

    public static void applyExceptionSettings(JSONObject json) {
        JSONObject optJSONObject = json.optJSONObject("ex");
        // Without an "ex" object nothing is written, so earlier exception settings stay in place.
        if (optJSONObject != null) {
            SessionSettings sessionSettings = (SessionSettings) sessionConfigLazy.getValue();
            boolean optBoolean = optJSONObject.optBoolean("en", false);
            sessionSettings.getClass();
            Preference preference = SessionSettings.exEnabled;
            PropertyReference[] propertyReferenceArr = SessionSettings.delegatedProperties;
            preference.setValue(propertyReferenceArr[6], optBoolean);
            int optInt = optJSONObject.optInt("l", 100);
            SessionSettings.exLimit.setValue(propertyReferenceArr[7], optInt);
        }
    }

    public static void applySurveySettings(JSONObject json) {
        SurveySettingsProvider surveySettingsProvider = (SurveySettingsProvider) surveyConfigLazy.getValue();
        // Surveys default to enabled, and st defaults to 1800.
        boolean optBoolean = json.optBoolean("se", true);
        // The provider must be a SurveySettings instance, or this cast throws ClassCastException.
        SurveySettings surveySettings = (SurveySettings) surveySettingsProvider;
        surveySettings.getClass();
        Preference preference = SurveySettings.seEnabled;
        PropertyReference[] propertyReferenceArr = SurveySettings.delegatedProperties;
        preference.setValue(propertyReferenceArr[0], optBoolean);
        int optInt = json.optInt("st", 1800);
        SurveySettings.stValue.setValue(propertyReferenceArr[2], optInt);
    }
}
