// Stand-in for the reporting SDK's result callback (callbacks.ResultCallback): what a background job
// (the fatal hang detector) hands its result to.
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
