// Link of app.util.ActivityUtils (Widgets members). Stand-in: see ActivityUtils.java.
package app.util;

public class ActivityUtilsPartWidgets {
}
