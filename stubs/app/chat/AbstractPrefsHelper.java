// Stand-in for the shrunk or merged class app.chat.AbstractPrefsHelper: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Androidx.
package app.chat;

public class AbstractPrefsHelper extends AbstractPrefsHelperPartReporting {
}
