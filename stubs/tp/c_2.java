// Stand-in for the shrunk tp.c_2 (RxJava's ObservableFromCallable): emits what the callable returns, or
// its failure, to each subscriber.
package tp;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.Callable;

public final class c_2<T> extends e_2<T> {
    private final Callable<? extends T> callable;

    public c_2(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Observable.<T>fromCallable(callable).subscribe(observer);
    }
}
