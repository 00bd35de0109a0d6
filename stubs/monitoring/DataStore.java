// Stand-in for the reporting SDK's session replay analytics store contract (monitoring.DataStore).
package monitoring;

public interface DataStore {
}
