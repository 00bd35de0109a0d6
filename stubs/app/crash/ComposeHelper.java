// Stand-in for the shrunk or merged class app.crash.ComposeHelper: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package app.crash;

public class ComposeHelper extends ComposeHelperPartApp {
}
