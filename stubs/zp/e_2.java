// Stand-in for the shrunk zp.e_2 (RxJava's Schedulers): b = the io scheduler.
package zp;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class e_2 {
    public static final Scheduler b = Schedulers.io();

    private e_2() {
    }
}
