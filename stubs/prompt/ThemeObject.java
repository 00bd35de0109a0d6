// Stand-in for the reporting SDK's prompt screen presenter (prompt.ThemeObject): the presenter of the
// prompt screen (InstabugDialogActivity.l), holding the enter and exit animations its options use.
package prompt;

import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;

import java.lang.ref.WeakReference;

import eventbus.Dispatcher;

public final class ThemeObject extends Dispatcher {
    public final int enterAnimation;
    public final int exitAnimation;

    public ThemeObject(InstabugDialogActivity activity, int enterAnimation, int exitAnimation) {
        super(new WeakReference<>(activity), 12);
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }
}
