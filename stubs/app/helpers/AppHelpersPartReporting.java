// Link of app.helpers.AppHelpers (Reporting members). Stand-in: see AppHelpers.java.
package app.helpers;

public class AppHelpersPartReporting extends AppHelpersPartSalesforce {
}
