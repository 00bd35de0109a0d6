// The app's own members of app.helpers.AppHelpers.
package app.helpers;

public class AppHelpersPartApp extends AppHelpersPartReporting {
}
