/*
 * Provides DEFAULT_INDEX, which is zero, and on class load passes "WorkConstraintsTracker" to
 * d5.r_2.d.
 */
package app.work;

public abstract class ConstraintsTrackerDefaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        vl.x_2.l(d5.r_2.d("WorkConstraintsTracker"), "tagWithPrefix(\"WorkConstraintsTracker\")");
    }
}
