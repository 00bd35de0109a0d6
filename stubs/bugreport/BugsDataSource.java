// Stand-in for the reporting SDK's data source contract bugreport.BugsDataSource (R8 merged several
// of the SDK's small interfaces into it; BugReportStore implements it): the launch trace built from
// its captured times, and the removal of every stored item.
package bugreport;

import androidx.emoji2.text.y_2;

import applaunch.AppLaunchTrace;

public interface BugsDataSource {
    AppLaunchTrace buildAppLaunchTrace(y_2[] trace);

    void deleteAll();
}
