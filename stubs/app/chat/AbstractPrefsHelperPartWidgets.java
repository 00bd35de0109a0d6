// Link of app.chat.AbstractPrefsHelper (Widgets members). Stand-in: see AbstractPrefsHelper.java.
package app.chat;

public class AbstractPrefsHelperPartWidgets extends AbstractPrefsHelperPartUi {
}
