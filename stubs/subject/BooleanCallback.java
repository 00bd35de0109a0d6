// Stand-in for the reporting SDK's subject of boolean values (subject.BooleanCallback): hands each value
// it is given to the consumers subscribed to it.
package subject;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class BooleanCallback {
    private final CopyOnWriteArrayList<Consumer<Object>> subscribers = new CopyOnWriteArrayList<>();

    public void onNext(boolean value) {
        for (Consumer<Object> subscriber : subscribers) {
            subscriber.accept(value);
        }
    }

    public void add(Consumer<Object> subscriber) {
        subscribers.add(subscriber);
    }

    public void remove(Consumer<Object> subscriber) {
        subscribers.remove(subscriber);
    }
}
