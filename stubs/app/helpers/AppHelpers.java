// Stand-in for the shrunk or merged class app.helpers.AppHelpers: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
package app.helpers;

public class AppHelpers extends AppHelpersPartApp {
}
