// Stand-in for the Firebase transport's Priority as the upload scheduler's config keys it (datatransport)
// under a made-up name: the key of one priority's delay bounds; the scheduler reads nothing of it.
package app.diary.scheduling.events;

public interface ScheduleKey {
}
