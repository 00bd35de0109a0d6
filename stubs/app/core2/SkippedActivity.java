// Stand-in for the reporting SDK's marker of its own screens (app.core2.SkippedActivity): an activity
// that implements it is left out of the SDK's tracking (user steps, screen traces, invocation).
package app.core2;

public interface SkippedActivity {
}
