// Stand-in for the reporting SDK's "disabled" signal (app.job.JobAbortedException): thrown by the
// API checker (com.bumptech.glide.c_2.v) when an API is called while the SDK is disabled.
package app.job;

public class JobAbortedException extends Exception {
    public JobAbortedException(String message) {
        super(message);
    }
}
