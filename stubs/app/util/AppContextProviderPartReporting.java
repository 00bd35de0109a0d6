// Link of app.util.AppContextProvider (Reporting members). Stand-in: see AppContextProvider.java.
package app.util;

public class AppContextProviderPartReporting {
}
