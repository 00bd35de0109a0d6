// Link of app.work2.ApmEvent (Salesforce members). Stand-in: see ApmEvent.java.
package app.work2;

public class ApmEventPartSalesforce {
}
