// Stand-in for the reporting SDK's capture source (streams.ObservableSource): when subscribed, emits what
// it captures through the emitter (app.core2.ActionDispatcher: a screenshot bitmap of the activity, or the
// migrated user attributes), then completes, or reports the error.
package streams;

import callbacks.ScreenshotCallback;

public interface ObservableSource {
    void onCapture(ScreenshotCallback emitter);
}
