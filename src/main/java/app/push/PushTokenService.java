/*
 * Each call to doWork, serialized by synchronized, queues a TaskRunnable built with this service
 * and 2 to run asynchronously under a fixed task name.
 */
package app.push;

import app.core2.SafeJob;

import app.tasks.TaskRunnable;

public final class PushTokenService extends SafeJob {
    public static PushTokenService instance;

    @Override // app.core2.SafeJob
    public final synchronized void doWork() {
        runAsync(new TaskRunnable(this, 2), "InstabugPushNotificationTokenService");
    }
}
