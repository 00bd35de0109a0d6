// Stand-in for the Firebase transport's SQLiteEventStore.Function (datatransport) under a made-up name: one
// step the event store runs, on its database (inside a transaction) or on a cursor it has opened.
package app.persistence;

public interface StoreFunction {
    Object apply(Object input);
}
