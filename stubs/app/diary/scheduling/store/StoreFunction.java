// Stand-in for the Firebase transport's SQLiteEventStore.Function (datatransport) under a second made-up
// name, as the scheduler's tasks implement it: the same step as app.persistence.StoreFunction.
package app.diary.scheduling.store;

public interface StoreFunction extends app.persistence.StoreFunction {
}
