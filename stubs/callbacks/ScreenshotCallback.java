// Stand-in for the reporting SDK's emitter (callbacks.ScreenshotCallback): what a capture source emits
// through (app.core2.ActionDispatcher: the screenshot bitmap, or the migrated user attributes), then
// completes, or its error.
package callbacks;

public interface ScreenshotCallback {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
