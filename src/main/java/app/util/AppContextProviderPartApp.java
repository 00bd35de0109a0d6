// The app's own members of app.util.AppContextProvider.
package app.util;

public class AppContextProviderPartApp extends AppContextProviderPartReporting {
}
