// Stand-in for the shrunk or merged class app.work2.ApmEvent: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package app.work2;

public class ApmEvent extends ApmEventPartSalesforce {
}
