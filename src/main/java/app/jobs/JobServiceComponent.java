/*
 * Resolves a ComponentName for WorkManager's SystemJobService from the application context, after
 * computing a prefixed log tag once when the class first loads.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import androidx.work.Logger;

public final class JobServiceComponent {
  static {
    Logger.tagWithPrefix("SystemJobInfoConverter");
  }
  public final ComponentName componentName;

  public JobServiceComponent(Context context) {
    context = context.getApplicationContext();
    this.componentName = new ComponentName(context, SystemJobService.class);
  }
}
