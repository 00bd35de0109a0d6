// The reporting SDK's deferred task (app.tasks.TaskRunnable; missing from the tree, R8 merged several
// tasks into it): the task of the given kind on its owner. Kind 20: once the announcement's card has
// flown out (app.announcements.AnnouncementFragmentRemover), its screen closes. The other kinds its
// callers name (2, 12, 21) are not written yet.
package app.tasks;

import app.announcements.AnnouncementFragmentRemover;

public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                ((AnnouncementFragmentRemover) owner).activity.finish();
                return;
            default:
                throw new UnsupportedOperationException("app.tasks.TaskRunnable kind " + kind + " is not written yet");
        }
    }
}
