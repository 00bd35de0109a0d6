/*
 * Holds a screen's fixed identity (simple name, full class name and integer id) and its mutable
 * resume state, which the activity and fragment screens delegate to.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import com.instabug.library.util.TimeUtils;

public final class ScreenInfo implements ScreenNode {
    public final int screenId;
    public final String simpleName;
    public final String className;
    public final boolean visible;
    /**
     * Stays -1 until the first resume; after that it holds the time of the latest resume and keeps
     * it through deactivation.
     */
    public long resumeTimeNanos;
    public boolean resumed;

    public ScreenInfo(
            @NonNull String simpleName,
            int screenId,
            @NonNull String className
    ) {
        this.screenId = screenId;
        this.simpleName = simpleName;
        this.className = className;
        // Always true; FragmentScreen reports visibility from its fragment instead.
        this.visible = true;
        this.resumeTimeNanos = -1L;
    }

    @Override
    public final @NonNull String getClassName() {
        return this.className;
    }

    @Override
    public final boolean isResumed() {
        return this.resumed;
    }

    @Override
    public final long getResumeTimeNanos() {
        return this.resumeTimeNanos;
    }

    @Override
    public final void deactivate() {
        this.resumed = false;
    }

    @Override
    public final void resume() {
        // Every call overwrites the timestamp, so a caller that wants the first resume time checks
        // isResumed first, as the fragment tracker does.
        this.resumeTimeNanos = TimeUtils.nanoTime();
        this.resumed = true;
    }

    @Override
    public final @NonNull String getSimpleName() {
        return this.simpleName;
    }

    @Override
    public final int getId() {
        return this.screenId;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

}
