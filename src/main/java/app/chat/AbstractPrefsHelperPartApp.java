// The app's own members of app.chat.AbstractPrefsHelper.
package app.chat;

public class AbstractPrefsHelperPartApp extends AbstractPrefsHelperPartWidgets {
}
