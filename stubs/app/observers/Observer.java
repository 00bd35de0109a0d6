// Stand-in for the reporting SDK type app.observers.Observer: what a bus subscription hands each
// event to.
package app.observers;

public interface Observer {
    void onNext(Object event);
}
