/*
 * Deletes every row of apm_session_table except the limit rows with the highest session_id, and
 * returns delete's result boxed as an Integer. If no database manager is available it returns 0.
 */
package apm.session.tasks;

import app.treatment.TreatmentTimeline;
import app.apmdb.ApmDbHandle;
import util.reflect.ReflectiveTask;
import app.text.InstabugUtils;

public final class PruneSessionsTask implements ReflectiveTask {
    public final int limit;

    public PruneSessionsTask(int i) {
        this.limit = i;
    }

    @Override // util.reflect.ReflectiveTask
    public final Object execute() {
        ApmDbHandle dbManager = TreatmentTimeline.getDatabaseManager();
        // With limit 3 and ids 1 to 5, the subquery keeps 5, 4 and 3, so rows 1 and 2 are deleted.
        return dbManager != null ? Integer.valueOf(dbManager.getDatabase().delete("apm_session_table", InstabugUtils.concat3("session_id NOT IN (", "SELECT session_id FROM apm_session_table ORDER BY session_id DESC LIMIT " + this.limit, ")"), null)) : 0;
    }
}
