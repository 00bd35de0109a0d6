// Link of app.util3.AppUtils (Salesforce members). Stand-in: see AppUtils.java.
package app.util3;

public class AppUtilsPartSalesforce extends AppUtilsPartApp {
}
