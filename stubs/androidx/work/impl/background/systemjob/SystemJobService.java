// Stand-in for androidx.work.impl.background.systemjob.SystemJobService (AndroidX work): the JobScheduler service
// WorkManager's jobs run in; with no work scheduled here, a started job is finished at once.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
