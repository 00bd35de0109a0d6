// Stand-in for the reporting SDK's app.hub.DataStore: the type of the report modules the SDK keeps
// (app.di.x_2.e()); AppUtils.addItemsToList hands them to the report persistence (TaskHandler).
package app.hub;

public interface DataStore {
}
