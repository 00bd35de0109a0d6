// Link of app.util.ActivityUtils (Ui members). Stand-in: see ActivityUtils.java.
package app.util;

public class ActivityUtilsPartUi extends ActivityUtilsPartWidgets {
}
