// Stand-in for the shrunk tp.e_2 (RxJava's Observable), over the served rxjava3 Observable:
// l(scheduler) = subscribeOn, g(scheduler) = observeOn, i(onNext, onError) = subscribe, which returns
// the subscription as rp.e_2.
package tp;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public abstract class e_2<T> extends Observable<T> {
    public e_2<T> l(Scheduler scheduler) {
        return new Wrapped<>(subscribeOn(scheduler));
    }

    public e_2<T> g(Scheduler scheduler) {
        return new Wrapped<>(observeOn(scheduler));
    }

    public rp.e_2 i(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Disposable subscription = subscribe(onNext, onError);
        return new rp.e_2() {
            @Override
            public void dispose() {
                subscription.dispose();
            }

            @Override
            public boolean isDisposed() {
                return subscription.isDisposed();
            }
        };
    }

    /** Any served Observable under this name. */
    static final class Wrapped<T> extends e_2<T> {
        private final Observable<T> source;

        Wrapped(Observable<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
