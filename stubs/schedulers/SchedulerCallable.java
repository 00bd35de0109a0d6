// Stand-in for RxJava's scheduler callable under a made-up name (RxJavaPlugins' Callable<Scheduler>, whose
// call() makes the scheduler the plugins hand on); over the served java.util.concurrent.Callable.
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

public interface SchedulerCallable extends Callable<Scheduler> {
}
