// Link of app.helpers.AppHelpers (Salesforce members). Stand-in: see AppHelpers.java.
package app.helpers;

public class AppHelpersPartSalesforce {
}
