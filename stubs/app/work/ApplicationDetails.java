// Stand-in for AndroidX work's constraints callback (androidx.work.impl.constraints.WorkConstraintsCallback) under
// the name app.work.ApplicationDetails: the callback app.work.WorkConstraintsTracker (WorkManager's
// WorkConstraintsTracker) is built with and keeps; the tracker itself calls no member of it.
package app.work;

public interface ApplicationDetails {
}
