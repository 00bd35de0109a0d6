// Stand-in for the reporting SDK's event source (streams.EventSource): subscribers get each event
// posted, on the executor they subscribed with, until their subscription is disposed.
package streams;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import app.registry.Disposable;

public class EventSource {
    private final CopyOnWriteArrayList<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    private static final class Subscriber {
        final Consumer<Object> consumer;
        final Executor executor;

        Subscriber(Consumer<Object> consumer, Executor executor) {
            this.consumer = consumer;
            this.executor = executor;
        }
    }

    public Disposable subscribe(Consumer<Object> consumer, Executor executor) {
        Subscriber subscriber = new Subscriber(consumer, executor);
        subscribers.add(subscriber);
        return () -> subscribers.remove(subscriber);
    }

    public void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.executor.execute(() -> subscriber.consumer.accept(event));
        }
    }
}
