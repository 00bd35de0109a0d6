// Stand-in for the reporting SDK type stores.LogStore: named by the SDK code in the tree as a type only
// (app.sessions2.LogStoreFactory makes one with no arguments; no member of it is used). Not norlavo.LogStore.
package stores;

public class LogStore {
}
