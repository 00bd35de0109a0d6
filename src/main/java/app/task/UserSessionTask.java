/*
 * Applies one user-session change picked by type, using value as a user or anonymous UUID in every
 * case but 4. Type 0 clears attributes and zeroes the stored user's timestamp, type 1 marks a
 * login, and type 2 marks a logout and wipes identity data. Type 3 copies anonymous event counts
 * in user_events_logs to the user named by value, then deletes all anonymous rows. Type 4 hands
 * value to a shared PreferenceCache, and any other type adds the stored user's sessions to the
 * current count and saves the total.
 */
package app.task;

import android.database.Cursor;

import com.bumptech.glide.f_2;

import attributes.AttributeStore;

import core.CoreProvider;

import database.DatabaseManager;

import app.apmdb.ApmDbHandle;
import app.diary.forms.ExceptionFilter;

import app.treatment.ui.AppUtils;

import logging.CoreLog;

import prefs.ApmStore;

import prefs.PreferencesEditor;

import preferences.CoreSettings;

import preferences.LazyContext;

import settings.PreferenceCache;

import user.ScreenNavigator;

import userdata.ApmEmptyState;

import app.util4.AppHelpers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UserSessionTask implements Task2 {
    public final int type;
    public final String value;

    public UserSessionTask(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void run() {
        Cursor cursor = null;
        switch (type) {
            case 0:
                AttributeStore.getInstance().clear();
                ScreenNavigator userObject = AppHelpers.getUserByUuid(value);
                // Keeps the stored sessions count, or 0 when no user exists for value, but writes
                // a timestamp of 0.
                AppHelpers.updateUser(new ScreenNavigator(value, userObject != null ? userObject.sessionsCount : 0, 0L));
                return;
            case 1:
                LazyContext.getInstance().getClass();
                // Marks the session as logged in and makes value the current user UUID.
                LazyContext.setLoggedOut(false);
                LazyContext.getInstance().getClass();
                LazyContext.setUserUuid(value);
                return;
            case 2:
                // The sessions counter is zeroed only when a core exists and its preferences are
                // loaded; otherwise this step is skipped and the rest of the logout still runs.
                if (CoreProvider.getCore() != null) {
                    ApmStore preferences = CoreSettings.getInstance().preferences;
                    if (preferences != null) {
                        ((PreferencesEditor) preferences.edit()).putInt("ib_sessions_count", 0).apply();
                    }
                }
                LazyContext.getInstance().getClass();
                // From here value becomes the anonymous UUID and the user UUID is cleared to null.
                LazyContext.setLoggedOut(true);
                LazyContext.getInstance().getClass();
                LazyContext.setAnonymousUuid(value);
                LazyContext.getInstance().getClass();
                LazyContext.setUserUuid(null);
                ApmEmptyState.setUserEmail("");
                ApmEmptyState.setUserName("");
                LazyContext.getInstance().getClass();
                LazyContext.setUserDataChanged(false);
                ApmEmptyState.clearUserData();
                LazyContext.getInstance().getClass();
                // Read only after all the state changes above, then passed with value to f_2.s0.
                f_2.s0(LazyContext.getSessionsCount(), value);
                return;

            case 3: {
                // Move the events logged while anonymous over to the given user
                DatabaseManager sdb = ApmDbHandle.getInstance().getDatabase();
                String[] columns = new String[]{"event_identifier", "event_logging_count"};
                String[] selectionArgs = new String[]{"1"};
                // Keyed by event identifier, so if two anonymous rows share an identifier only the
                // count from the last row read is kept.
                HashMap anonymousEvents = new HashMap();

                try {
                    cursor = sdb.query("user_events_logs", columns,
                            "is_anonymous = ? ", selectionArgs, (String) null);
                    // A null or empty cursor leaves the map empty, so the copy loop does nothing
                    // and only the delete below runs.
                    if (cursor != null && cursor.getCount() > 0) {
                        int eventIdColumnIndex = cursor.getColumnIndex("event_identifier");
                        int countColumnIndex = cursor.getColumnIndex("event_logging_count");

                        while (cursor.moveToNext()) {
                            anonymousEvents.put(cursor.getString(eventIdColumnIndex),
                                    cursor.getInt(countColumnIndex));
                        }
                    }
                } catch (Exception e) {
                    // A failed read is logged and reported but not rethrown, so the method goes on
                    // with whatever entries were read before the failure.
                    CoreLog.error("IBG-Core",
                            "Retrieving anonymous user events failed due to: " + e.getMessage());
                    ExceptionFilter.report(0,
                            "Retrieving anonymous user events failed due to: " + e.getMessage(), e);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }

                    synchronized (sdb) {
                    }

                }

                Iterator iterator = anonymousEvents.entrySet().iterator();

                Map.Entry anonymousEvent;
                int eventLocalCount;
                String eventIdentifier;
                String[] selectionArgs1;
                DatabaseManager sqliteDatabase;
                boolean uuidEventExits;
                while (iterator.hasNext()) {
                    anonymousEvent = (Map.Entry) iterator.next();
                    eventLocalCount = (Integer) anonymousEvent.getValue();
                    eventIdentifier = (String) anonymousEvent.getKey();
                    // Matches both identifier and the target UUID, so an event the user already
                    // has is skipped rather than overwritten or summed.
                    selectionArgs1 = new String[]{eventIdentifier, this.value};
                    sqliteDatabase = ApmDbHandle.getInstance().getDatabase();
                    uuidEventExits = false;
                    // Reset so that, if the query throws, the finally block does not close the
                    // previous iteration's cursor a second time.
                    cursor = null;
                    try {
                        cursor = sqliteDatabase.query("user_events_logs",
                                new String[]{"event_logging_count"},
                                "event_identifier = ? AND uuid = ? ", selectionArgs1, (String) null);
                        // Stays false when the query throws, so a failed lookup still leads to the
                        // event being saved.
                        uuidEventExits = cursor != null && cursor.getCount() > 0;
                    } catch (Exception e) {
                        CoreLog.error("IBG-Core", "Retrieving user events failed due to: " + e.getMessage());
                        ExceptionFilter.report(0, "Retrieving user events failed due to: " + e.getMessage(), e);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }

                        synchronized (sqliteDatabase) {
                        }

                    }

                    if(!uuidEventExits){
                        AppUtils.saveUserEvent(eventLocalCount, eventIdentifier, this.value, !ApmEmptyState.isLoggedIn());
                    }
                }

                // Deletes every anonymous row, including those skipped above because the user
                // already had that event.
                selectionArgs1 = new String[]{"1"};
                sqliteDatabase = ApmDbHandle.getInstance().getDatabase();

                try {
                    // setTransactionSuccessful is reached only when the delete does not throw, and
                    // endTransaction runs in both cases.
                    sqliteDatabase.beginTransaction();
                    sqliteDatabase.delete("user_events_logs",
                            "is_anonymous = ? ", selectionArgs1);
                    sqliteDatabase.setTransactionSuccessful();
                } catch (Exception e) {
                    CoreLog.error("IBG-Core", "Deleting anonymous user events failed due to: " + e.getMessage());
                    ExceptionFilter.report(0, "Deleting anonymous user events failed due to: " + e.getMessage(), e);
                } finally {
                    sqliteDatabase.endTransaction();

                    synchronized (sqliteDatabase) {
                    }

                }

                return;
            }
            case 4:
                if(PreferenceCache.instance == null) {
                    PreferenceCache.instance = new PreferenceCache(1);
                }
                PreferenceCache.instance.update(value);
                return;
            default:
                LazyContext.getInstance().getClass();
                // Example: a current count of 3 and a stored user with 5 sessions give 8; with no
                // stored user it stays 3.
                int sessionsCount = LazyContext.getSessionsCount();
                ScreenNavigator currentUser = AppHelpers.getUserByUuid(value);
                if (currentUser != null) {
                    sessionsCount += currentUser.sessionsCount;
                }
                f_2.t0(sessionsCount, value);

                LazyContext.getInstance().getClass();
                // The same total is written to ib_sessions_count only when CoreSettings and its
                // preferences exist.
                if (CoreSettings.getInstance() != null) {
                    ApmStore prefs = CoreSettings.getInstance().preferences;
                    if (prefs != null) {
                        ((PreferencesEditor) prefs.edit())
                                .putInt("ib_sessions_count", sessionsCount).apply();
                    }
                }
        }
    }
}
