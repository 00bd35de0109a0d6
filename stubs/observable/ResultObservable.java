// Stand-in for the reporting SDK's observable (observable.ResultObservable): the values of a source,
// with an action run when a subscription is disposed; subscribe hands each value to onNext (a
// Consumer) and a failure of onNext to onError (a Consumer of the Throwable, when it is one).
package observable;

import java.util.function.Consumer;

import observer.Subscription;

public class ResultObservable {
    private final BooleanSource source;
    private final Runnable onDispose;

    public ResultObservable(BooleanSource source, Runnable onDispose, Object onComplete) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @SuppressWarnings("unchecked")
    public Subscription subscribe(Object onNext, Object onError) {
        Consumer<Object> next = (Consumer<Object>) onNext;
        Consumer<Object> subscriber = value -> {
            try {
                next.accept(value);
            } catch (RuntimeException e) {
                if (onError instanceof Consumer) {
                    ((Consumer<Object>) onError).accept(e);
                } else {
                    throw e;
                }
            }
        };
        source.subject.add(subscriber);
        return new Subscription(() -> {
            source.subject.remove(subscriber);
            if (onDispose != null) {
                onDispose.run();
            }
        });
    }
}
