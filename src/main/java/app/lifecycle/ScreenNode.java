/*
 * Describes one screen's identity, visibility and resume state, with deactivate and resume to
 * change that state.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

public interface ScreenNode {
    @NonNull String getSimpleName();

    int getId();

    @NonNull String getClassName();

    boolean isVisible();

    boolean isResumed();

    long getResumeTimeNanos();

    void deactivate();

    void resume();
}
