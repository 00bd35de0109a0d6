// Stand-in for the reporting SDK's void task type (tasks.DeferredTask): a piece of work with no value,
// run by the SDK's API checker (com.bumptech.glide.c_2.t) or its executors.
package tasks;

public interface DeferredTask extends Runnable {
    @Override
    void run();
}
