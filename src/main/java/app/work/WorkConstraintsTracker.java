/*
 * Holds seven constraint controllers built from an m5.i_2 holder and answers whether any of them
 * blocks a work spec. replaceAll hands a new set of specs to every controller, reset clears each
 * controller's b list, and isAllowed scans the controllers in array order. Each public method
 * holds lock for its whole body, so these calls never interleave on one tracker.
 */
package app.work;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker {
    public final ApplicationDetails callback;
    public final j5.b_2[] trackers;
    public final Object lock;

    public WorkConstraintsTracker(m5.i_2 workCallbackHolder, ApplicationDetails applicationDetails) {
        vl.x_2.m(workCallbackHolder, "trackers");
        // Four of the seven controllers share the holder's f field, while d, e and g each feed one
        // controller.
        this.trackers = new j5.b_2[]{new j5.a_2((k5.f_2) workCallbackHolder.d, 0),
                new j5.a_2((k5.a_2) workCallbackHolder.e), new j5.a_2((k5.f_2) workCallbackHolder.g, 4),
                new j5.a_2((k5.f_2) workCallbackHolder.f, 2), new j5.a_2((k5.f_2) workCallbackHolder.f, 3),
                new j5.d_2((k5.f_2) workCallbackHolder.f), new j5.c_2((k5.f_2) workCallbackHolder.f)};
        this.callback = applicationDetails;
        this.lock = new Object();
    }

    public final boolean isAllowed(String workSpecId) {
        boolean allowed;
        vl.x_2.m(workSpecId, "workSpecId");
        synchronized (this.lock) {
            j5.b_2[] constraintControllerArr = this.trackers;
            int length = constraintControllerArr.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    // null marks that no controller blocks the work spec
                    constraintControllerArr = null;
                    break;
                }
                j5.b_2 constraintController = constraintControllerArr[index];
                constraintController.getClass();
                Object currentValue = constraintController.d;
                // A controller blocks only when its d value is non-null, b accepts that value and
                // its c collection holds the id, and the first such controller ends the scan. For
                // example, if only the second controller matches, the loop stops at index 1, the
                // array stays non-null and the method returns false.
                if (currentValue != null && constraintController.b(currentValue) && constraintController.c.contains(workSpecId)) {
                    break;
                }
                index++;
            }
            if (constraintControllerArr != null) {
                d5.r_2 logger = d5.r_2.c();
                // reading the field initialises the tracker's log tag
                int defaultIndex = ConstraintsTrackerDefaults.DEFAULT_INDEX;
                logger.getClass();
            }
            // The array is nulled only by reaching its end without a match, which is the only way
            // the result becomes true.
            allowed = constraintControllerArr == null;
        }
        return allowed;
    }

    public final void replaceAll(Collection workSpecs) {
        vl.x_2.m(workSpecs, "workSpecs");
        synchronized (this.lock) {
            j5.b_2[] constraintControllerArr = this.trackers;
            // Every controller is detached before any receives the new specs and is reattached
            // afterwards, so none has this tracker as e while c runs. At the end, each controller
            // has e set to this.
            for (j5.b_2 constraintController : constraintControllerArr) {
                if (constraintController.e != null) {
                    constraintController.e = null;
                    constraintController.d(null, constraintController.d);
                }
            }
            j5.b_2[] constraintControllerArr2 = this.trackers;
            for (j5.b_2 constraintController2 : constraintControllerArr2) {
                constraintController2.c(workSpecs);
            }
            j5.b_2[] constraintControllerArr3 = this.trackers;
            for (j5.b_2 constraintController3 : constraintControllerArr3) {
                if (constraintController3.e != this) {
                    constraintController3.e = this;
                    constraintController3.d(this, constraintController3.d);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            j5.b_2[] constraintControllerArr = this.trackers;
            int length = constraintControllerArr.length;
            int index = 0;
            while (index < length) {
                j5.b_2 constraintController = constraintControllerArr[index];
                ArrayList arrayList = constraintController.b;
                // Controllers whose b list is already empty are skipped, so a.b is called only for
                // controllers that lost entries.
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    constraintController.a.b(constraintController);
                }
                index++;
            }
        }
    }
}
