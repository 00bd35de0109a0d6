// Stand-in for the reporting SDK's repro settings holder (settings.ReproSettings): the held settings
// value a bug report reads before its repro steps are attached.
package settings;

public final class ReproSettings {
    public static final result.ValueHolder instance = new result.ValueHolder();

    private ReproSettings() {
    }
}
