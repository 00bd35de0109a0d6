// Stand-in for the shrunk or merged class app.util.ActivityUtils: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package app.util;

public class ActivityUtils extends ActivityUtilsPartUi {
}
