// Stand-in for the reporting SDK's session replay storage contract (norlavo.SessionStorage):
// norlavo.SessionDirManager is the storage of the replay's session folders.
package norlavo;

public interface SessionStorage {
}
