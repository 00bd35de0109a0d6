// Link of app.chat.AbstractPrefsHelper (Reporting members). Stand-in: see AbstractPrefsHelper.java.
package app.chat;

public class AbstractPrefsHelperPartReporting extends AbstractPrefsHelperPartApp {
}
