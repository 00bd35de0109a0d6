// Stand-in for the reporting SDK type app.subscriptions.Subscription: an observer's attachment to
// an event bus, ended by dispose.
package app.subscriptions;

public interface Subscription {
    void dispose();
}
