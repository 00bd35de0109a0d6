// Link of app.chat.AbstractPrefsHelper (Ui members). Stand-in: see AbstractPrefsHelper.java.
package app.chat;

public class AbstractPrefsHelperPartUi {
}
