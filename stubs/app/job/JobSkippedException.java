// Stand-in for the reporting SDK's "not built" signal (app.job.JobSkippedException): thrown by the
// API checker (com.bumptech.glide.c_2.u) when an API is called before the SDK is built.
package app.job;

public class JobSkippedException extends Exception {
    public JobSkippedException(String message) {
        super(message);
    }
}
