// Stand-in for the reporting SDK's repro configuration (app.repro.ReproConfigProvider): for one mode
// level (the kind of report: 1 bugs, 2 crashes), whether the user's steps and their screenshots are
// kept for it.
package app.repro;

public class ReproConfigProvider {
    public final int modeLevel;
    public final boolean reproStepsEnabled;
    public final boolean reproScreenshotsEnabled;

    public ReproConfigProvider(int modeLevel, boolean reproStepsEnabled, boolean reproScreenshotsEnabled) {
        this.modeLevel = modeLevel;
        this.reproStepsEnabled = reproStepsEnabled;
        this.reproScreenshotsEnabled = reproScreenshotsEnabled;
    }

    public int getModeLevel() {
        return modeLevel;
    }

    public boolean isReproStepsEnabled() {
        return reproStepsEnabled;
    }

    public boolean isReproScreenshotsEnabled() {
        return reproScreenshotsEnabled;
    }
}
