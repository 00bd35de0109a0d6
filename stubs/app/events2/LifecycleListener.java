// Stand-in for the reporting SDK's listener of the app's screens (app.events2.LifecycleListener): told
// when an activity comes to the front (onStarted; the gesture tracker names it attachToActivity) and
// when the front activity goes (onResumed; the gesture tracker names it releaseIfDestroyed). An
// app.events2.LifecycleHandler made for it tells it.
package app.events2;

public interface LifecycleListener {
    default void onStarted() {
        attachToActivity();
    }

    default void onResumed() {
        releaseIfDestroyed();
    }

    default void attachToActivity() {
    }

    default void releaseIfDestroyed() {
    }
}
