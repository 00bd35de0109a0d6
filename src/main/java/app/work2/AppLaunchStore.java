// The reporting SDK's app launch data store: the app-launch kind of the merged hub app.work2.MultiTask
// (held out; its type 17 holds the launches' database, the sessions' metadata and the session handler),
// written as its own class so that app.provider.AppLaunchRecorder can take it from the APM's service
// locator (TreatmentTimeline.getDataStore) while the hub waits. valueA is the launches' DAO (a
// database.DatabaseWrapper whose dbManager is the SDK database, none without the SDK's context),
// valueB the sessions' metadata (metadata.SessionMetaStore), valueC the launch limits
// (app.prefs2.LaunchPolicyHolder).
package app.work2;

public final class AppLaunchStore {
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;

    public AppLaunchStore(Object valueA, Object valueB, Object valueC) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }
}
