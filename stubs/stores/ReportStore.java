// Stand-in for the reporting SDK type stores.ReportStore: named by the SDK code in the tree as a type only
// (app.sessions2.ReportStoreFactory makes one with no arguments; no member of it is used).
package stores;

public class ReportStore implements ProviderSource {
}
