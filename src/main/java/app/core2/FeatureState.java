package app.core2;

/// FeatureState tells whether a feature is enabled or disabled.
public enum FeatureState {
    /**
     * Instabug.isEnabled compares against ENABLED, so any other value reads as off.
     */
    ENABLED,
    DISABLED
}
