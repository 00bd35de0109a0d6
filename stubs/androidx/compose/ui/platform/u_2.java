// Stand-in for the shrunk or merged class androidx.compose.ui.platform.u_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// The reporting SDK's members: a Runnable of a kind over a captured value; kinds 4 (the fatal hang
// detector's main-thread task) and 8 run the function (a Function0) it holds; kind 9 is the SDK
// activity callbacks' keyboard listener callback (the soft keyboard of the resumed activity showed or
// hid: a line in the SDK's log).
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

public class u_2 extends u_2PartUi implements Runnable {
    public final Object first;
    public final int kind;

    public u_2(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
            case 8:
                ((Function0<?>) first).invoke();
                return;
            case 9:
                logging.InstabugLog.logVerbose("IBG-Core", "Keyboard visibility changed");
                return;
            default:
                throw new IllegalStateException("u_2 kind " + kind + " is not written yet");
        }
    }
}
