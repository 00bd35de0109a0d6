// Stand-in for the reporting SDK's object app.repro.UploadCallbackBase: the repro screenshots
// feature's rule, whether a repro configuration turns the screenshots on.
package app.repro;

public final class UploadCallbackBase implements oq.c_2 {
    public static final UploadCallbackBase INSTANCE = new UploadCallbackBase();

    private UploadCallbackBase() {
    }

    @Override
    public Object invoke(Object config) {
        return ((ReproConfigProvider) config).isReproScreenshotsEnabled();
    }
}
