// Stand-in for the reporting SDK type app.repro.MelvomexApplicationType: the repro configuration a
// repro feature is configured with (ReproFeatureBase.configure).
package app.repro;

public class MelvomexApplicationType extends ReproConfigProvider {
    public MelvomexApplicationType(int modeLevel, boolean reproStepsEnabled, boolean reproScreenshotsEnabled) {
        super(modeLevel, reproStepsEnabled, reproScreenshotsEnabled);
    }
}
