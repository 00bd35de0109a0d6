// Stand-in for the reporting SDK's event bus (app.bus.Bus): posts an event to every subscriber of its
// type.
package app.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class Bus {
    private final List<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void unsubscribe(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }

    /** Attaches the observer: it gets each event posted until the subscription is disposed. */
    public app.subscriptions.Subscription attach(app.observers.Observer observer, app.core2.Callback callback) {
        Consumer<Object> subscriber = observer::onNext;
        subscribe(subscriber);
        return () -> unsubscribe(subscriber);
    }

    public void post(Object event) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(event);
        }
    }
}
