// Stand-in for the reporting SDK type settings.ModeOption: a mode the code keeps as a constant (its
// kind number only).
package settings;

public class ModeOption {
    public final int mode;

    public ModeOption(int mode) {
        this.mode = mode;
    }
}
