// Stand-in for the shrunk tp.q_2 (RxJava's ObservableDoOnLifecycle): the source, with onSubscribe told
// when a subscriber subscribes and onDispose run when it disposes.
package tp;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public final class q_2<T> extends e_2<T> {
    private final e_2<T> source;
    private final Consumer<? super Disposable> onSubscribe;
    private final Action onDispose;

    public q_2(e_2<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.doOnLifecycle(onSubscribe, onDispose).subscribe(observer);
    }
}
