// Stand-in for the shrunk kp.c_2 (RxAndroid's AndroidSchedulers): a() = the scheduler that runs work on
// the main thread's looper.
package kp;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class c_2 {
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    private c_2() {
    }

    public static Scheduler a() {
        return MAIN_THREAD;
    }
}
