// Stand-in for the reporting SDK's shrunk module registry app.di.x_2: e() is the list of report
// modules the SDK keeps (AppUtils.addItemsToList passes them to the report persistence).
package app.di;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class x_2 {
    private static final List<Object> modules = new CopyOnWriteArrayList<>();

    private x_2() {
    }

    public static List<Object> e() {
        return modules;
    }
}
