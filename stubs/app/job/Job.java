// Stand-in for the reporting SDK's returnable task (app.job.Job): a piece of work that gives a value,
// run by the SDK's API checker (com.bumptech.glide.c_2.s, app.store.DispatchingCallback).
package app.job;

public interface Job {
    Object run() throws Exception;
}
