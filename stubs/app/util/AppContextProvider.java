// Stand-in for the shrunk or merged class app.util.AppContextProvider: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
package app.util;

public class AppContextProvider extends AppContextProviderPartApp {
}
