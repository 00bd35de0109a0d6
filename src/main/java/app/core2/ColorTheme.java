package app.core2;

/// ColorTheme lists the color themes available for the SDK's UI.
public enum ColorTheme {
    /**
     * Instabug.getTheme passes this value as its fallback theme.
     */
    InstabugColorThemeLight,
    InstabugColorThemeDark
}
