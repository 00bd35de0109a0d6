// Stand-in for the reporting SDK's app.hub.ReportLogSubmitter: a report module that writes its part of
// a report; TaskHandler.prepareReport submits each and finalizeReport waits on the futures.
package app.hub;

import java.util.concurrent.Future;

import app.core3.CrashMetadata;
import app.files.FileSelector;

public interface ReportLogSubmitter extends DataStore {
    Future<?> submitReport(CrashMetadata state, FileSelector selector);
}
