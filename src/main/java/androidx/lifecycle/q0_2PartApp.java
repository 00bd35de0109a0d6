// The app's own members of androidx.lifecycle.q0_2.
package androidx.lifecycle;

import app.lorsarix.LorsaRixDetector;
import java.util.concurrent.atomic.AtomicLong;

public class q0_2PartApp extends q0_2PartAndroidx {

    /**
     * q0_2 kind 17 (over the fatal hang detector): the main thread ran the detector's
     * task, so the detector's unanswered time starts again from zero.
     */
    static kotlin.Unit mainThreadAnswered(Object detector) {
        ((AtomicLong) ((LorsaRixDetector) detector).elapsedTime.getValue()).set(0L);
        return kotlin.Unit.INSTANCE;
    }
}
