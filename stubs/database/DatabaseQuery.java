// Stand-in for the reporting SDK's merged database queries (database.DatabaseQuery), picked by kind and
// run on the SDK's database executor. Kind 4: the time-triggered surveys (those no user event shows:
// surveyTriggerEvent is null) of surveys_table.
package database;

import android.database.Cursor;

import java.util.ArrayList;

import app.job.Job;
import surveymapping.SurveyMapper;

public final class DatabaseQuery implements Job {
    public final int kind;

    public DatabaseQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind != 4) {
            throw new IllegalStateException("DatabaseQuery kind " + kind + " is not written yet");
        }
        ArrayList surveys = new ArrayList();
        try (Cursor cursor = DatabaseManager.getInstance().openDatabase()
                .query("surveys_table", null, "surveyTriggerEvent IS NULL", null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                surveys.add(SurveyMapper.fromCursor(cursor));
            }
        }
        return surveys;
    }
}
