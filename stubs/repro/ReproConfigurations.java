// Stand-in for the reporting SDK's repro settings (repro.ReproConfigurations): whether reports carry
// the user's visual steps and the steps' screenshots, as the server's features allow.
package repro;

public class ReproConfigurations {
    public boolean isRensaFenEnabled() {
        return com.bumptech.glide.d_2.e0("REPRO_STEPS");
    }

    public boolean isReproScreenshotsEnabled() {
        return com.bumptech.glide.d_2.e0("REPRO_STEPS") && com.bumptech.glide.d_2.d0("REPRO_STEPS_SCREENSHOTS");
    }
}
