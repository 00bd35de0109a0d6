// Stand-in for the reporting SDK type stores.ProviderSource: the type app.sessions2.ServiceLocator keeps its shared
// report store as (stores.ReportStore is one); no member of it is used.
package stores;

public interface ProviderSource {
}
