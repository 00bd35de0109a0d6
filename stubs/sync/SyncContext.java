// Stand-in for MobileSync's SyncManager as its sync targets see it, under the made-up name sync.SyncContext:
// the instance address of the user the sync runs for, sending a REST call as that user, and a check between
// pages that the sync may go on. com.salesforce.androidsdk.mobilesync.manager.SyncManager is the manager.
package sync;

import com.salesforce.androidsdk.rest.RestRequest;

import app.salesforce.auth.ResponseParser;

public abstract class SyncContext {
    /** The instance address of the user the syncs run for. */
    public String instanceUrl;

    /** Sends the call as the sync's user and returns the answer. */
    public abstract ResponseParser send(RestRequest request);

    /** Called between pages of a fetch: stops the fetch (with a SyncException) when the sync was stopped. */
    public abstract void pause();
}
