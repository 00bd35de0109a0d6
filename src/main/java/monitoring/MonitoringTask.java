/*
 * Multipurpose holder whose single data field takes a different type depending on how the object
 * was built or last written. The survey callbacks treat data as a survey activity, getData treats
 * it as a JSONObject set through writeJson, and the timing constructors put a DurationTracker
 * there. sendSessions resets the stored surveys and hands them to the core executor. The
 * navigation callbacks find the first matching fragment in the activity's fragment manager and
 * drive its view pager. Every use casts data without checking, so callers must match each method
 * to the type it expects.
 */
package monitoring;

import androidx.fragment.app.Fragment;

import app.announcements.AnnouncementDismissListener;
import app.builders.ListAccumulator;
import app.clock.Clocks;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import app.executor.CoreExecutor;
import app.files.JsonWritable;
import app.fragments.PagerRunnable;
import app.fragments.SurveyController;
import app.fragments.SurveyPageFragment;
import app.hash.CompareHelper;
import app.models.Survey;
import app.models.SurveyQuestion;
import app.prefs.PreferencesProvider;
import kotlin.Result.Failure;
import app.session.SessionCallback;
import app.state.StateRecord;
import app.state.SurveyState;
import app.survey4.SurveyPresenter;
import app.tasks.TaskRunnable;
import app.timing.DurationTracker;
import com.instabug.library.core.ui.BaseFragmentActivity;
import com.instabug.library.ui.custom.InstabugViewPager;
import eventbus.Dispatcher;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import kotlinx.coroutines.c0_2;
import org.json.JSONArray;
import org.json.JSONObject;

public final class MonitoringTask implements JsonWritable, SessionCallback, AnnouncementDismissListener {
    /**
     * A value of the wrong type makes the casting method throw ClassCastException.
     */
    public Object data;

    public MonitoringTask(Object data) {
        this.data = data;
    }

    @Override public final void sendSessions(String sessionId) {
        List<Survey> surveys = CommonUtils.getSurveys();
        if (surveys.isEmpty()) return;
        // Returns early when there are no surveys; otherwise the session id and the full list go
        // to c0_2.D before each survey is reset.
        c0_2.D(sessionId, surveys);
        Iterator<Survey> it = surveys.iterator();
        while (it.hasNext()) {
            Survey survey = it.next();
            // The existing state record is kept, but it gets a new events list and is attached to
            // a fresh SurveyState(0), so only that record survives the reset.
            StateRecord copy = survey.state.record;
            copy.events = new ArrayList<>();
            (survey.state = new SurveyState(0)).record = copy;
            Iterator<SurveyQuestion> it2 = ((ArrayList<SurveyQuestion>) survey.questions).iterator();
            while (it2.hasNext()) {
                // Every question loses its answer and timestamp before the list is passed on.
                SurveyQuestion question = it2.next();
                question.answer = null;
                question.answeredAt = 0;
            }
        }
        // The reset list is handed to the core executor wrapped in a TaskRunnable.
        CoreExecutor.getExecutor().execute(new TaskRunnable(surveys, 21));
    }

    @Override public final void dismissSurvey() {
        Iterator<Fragment> it = ((List<Fragment>) ((com.instabug.survey.ui.a_2) data).getSupportFragmentManager().H()).iterator();
        while (it.hasNext()) {
            Fragment f = it.next();
            // Only the first SurveyPageFragment is considered; if it is not closeable, the loop
            // still stops without checking later fragments.
            if (!(f instanceof SurveyPageFragment)) continue;
            SurveyPageFragment page = (SurveyPageFragment) f;
            if (page.isCloseable()) {
                page.close();
            }
            break;
        }
    }

    @Override public final void resetState() {
    }

    @Override public final void goToNextStep() {
        Iterator<Fragment> it = ((List<Fragment>) ((com.instabug.survey.ui.a_2) data).getSupportFragmentManager().H()).iterator();
        while (it.hasNext()) {
            final Fragment f = it.next();
            if (!(f instanceof SurveyController)) continue;
            SurveyController sController = (SurveyController) f;
            BaseFragmentActivity surveyActivity = (com.instabug.survey.ui.a_2) data; int i = com.instabug.survey.ui.a_2.t;
            // The presenter moves to state 3 before any pager checks, so this happens even when
            // the controller has no context.
            Dispatcher presenter = surveyActivity.l;
            if (presenter != null) {
                ((SurveyPresenter) presenter).changeState(3, true);
            }
            if (sController.getContext() == null) break;
            if (sController.survey != null) {
                final InstabugViewPager viewPager = sController.viewPager;
                if (viewPager != null) {
                    // Paged surveys with accessibility on call viewPager.v(0) only when
                    // currentPosition is 1; with accessibility off, completeNavigation runs
                    // instead.
                    if (sController.survey.isPagedSurvey()) {
                        if (CompareHelper.isAccessibilityEnabled(sController.getContext())) {
                            if (sController.currentPosition == 1) viewPager.v(0);
                        } else {
                            sController.completeNavigation();
                        }
                    } else {
                        // Non-paged surveys post a PagerRunnable that runs after a 200 ms delay.
                        viewPager.postDelayed(new PagerRunnable(sController, viewPager, 2), 200);
                    }
                }
            }
            break;
        }
    }

    @Override public final void goToPreviousStep() {
        Iterator<Fragment> it = ((List<Fragment>) ((com.instabug.survey.ui.a_2) data).getSupportFragmentManager().H()).iterator();
        while (it.hasNext()) {
            final Fragment f = it.next();
            if (!(f instanceof SurveyController)) continue;
            SurveyController sController = (SurveyController) f;
            final InstabugViewPager viewPager = sController.viewPager;
            // A missing context, survey, adapter or pager ends the search without any navigation.
            if (sController.getContext() == null) break;
            if (sController.survey == null) break;
            if (sController.pagerAdapter == null) break;
            if (viewPager == null) break;
            // Paged surveys with accessibility on call completeNavigation. Otherwise v is called
            // with the current item minus one, for example item 2 to item 1, and onPageChanged
            // follows; on item 0 nothing happens.
            if (sController.survey.isPagedSurvey()) {
                if (CompareHelper.isAccessibilityEnabled(sController.getContext())) {
                    sController.completeNavigation();
                }
                else if (viewPager.getCurrentItem() != 0) {
                    viewPager.v(viewPager.getCurrentItem() - 1);
                    sController.onPageChanged();
                }
            } else {
                // Non-paged surveys post a PagerRunnable after 300 ms, longer than the 200 ms
                // delay used when going forward.
                viewPager.postDelayed(new PagerRunnable(sController, viewPager, 1), 300);
            }
            break;
        }
    }

    @Override public final void releaseResources() {
    }

    @Override
    final public Object getData() {
        // Returns null when data is null, when parsing throws, or when no session_id key is
        // present.
        JSONObject json = (JSONObject) data;
        Object result = null;
        if (json != null) {
            Object parsed;
            try {
                // Without session_id no analytics object is built, and the counters below are read
                // and then discarded.
                JSONObject sessionJson = json.has("session_id") ? json : null;
                String sessionId;
                SessionAnalytics analytics = (sessionJson == null || (sessionId = sessionJson.optString("session_id")) == null ? null : new SessionAnalytics(sessionId));
                parsed = analytics;
                // Each field is set only when its key is present, so absent keys leave the
                // SessionAnalytics defaults unchanged.
                if (json.has("ibg_logs_count") ? true : false) {
                    long logsCount = json.optLong("ibg_logs_count");
                    if (analytics != null) analytics.logsCount = logsCount;
                }
                if (json.has("network_logs_count") ? true : false) {
                    long networkLogsCount = json.optLong("network_logs_count");
                    if (analytics != null) analytics.networkLogsCount = networkLogsCount;
                }
                if (json.has("user_steps_count") ? true : false) {
                    long userStepsCount = json.optLong("user_steps_count");
                    if (analytics != null) analytics.userStepsCount = userStepsCount;
                }
                if (json.has("screenshots_metadata_count") ? true : false) {
                    long screenshotsMetadataCount = json.optLong("screenshots_metadata_count");
                    if (analytics != null) analytics.screenshotsMetadataCount = screenshotsMetadataCount;
                }
                if (json.has("screenshots_count") ? true : false) {
                    long screenshotsCount = json.optLong("screenshots_count");
                    if (analytics != null) analytics.screenshotsCount = screenshotsCount;
                }
                if (json.has("sampling_drops") ? true : false) {
                    long samplingDrops = json.optLong("sampling_drops");
                    if (analytics != null) analytics.samplingDrops = samplingDrops;
                }
                if (json.has("session_storage_violation_drops") ? true : false) {
                    long sessionStorageViolationDrops = json.optLong("session_storage_violation_drops");
                    if (analytics != null) analytics.sessionStorageViolationDrops = sessionStorageViolationDrops;
                }
                if (json.has("screenshots_storage_violation_drops") ? true : false) {
                    long screenshotsStorageViolationDrops = json.optLong("screenshots_storage_violation_drops");
                    if (analytics != null) analytics.screenshotsStorageViolationDrops = screenshotsStorageViolationDrops;
                }
                if (json.has("aggregate_storage_violation") ? true : false) {
                    boolean aggregateStorageViolation = json.optBoolean("aggregate_storage_violation");
                    if (analytics != null) analytics.aggregateStorageViolation = aggregateStorageViolation;
                }
                // Error strings are collected, passed through PreferencesProvider.build and turned
                // into a set, so duplicates collapse. They are added only when analytics and its
                // errors set both exist.
                JSONArray errors = json.optJSONArray("errors");
                if (errors != null) {
                    ListAccumulator errorList = new ListAccumulator();
                    int len = errors.length();
                    for (int i = 0; i < len; i++) {
                        errorList.add(errors.getString(i));
                    }
                    Set<String> errorSet = CollectionsKt.toSet(PreferencesProvider.build(errorList));
                    if (analytics != null) {
                        Set<String> analyticsErrors = analytics.errors;
                        if (analyticsErrors != null) analyticsErrors.addAll(errorSet);
                    }
                }
            } catch (Throwable t) {
                // Any exception becomes a Result failure, which the check below discards, so the
                // method returns null.
                parsed = ResultKt.createFailure(t);
            }
            if (!(parsed instanceof Failure)) result = parsed;
        }
        return result;
    }

    public MonitoringTask(int variant) {
        // Only variant 4 starts out with a minute-based tracker; the others keep no data
        if (variant == 4) {
            data = new DurationTracker(Clocks.DEFAULT, TimeUnit.MINUTES);
        }
    }

    /**
     * Unlike the int constructor, this one always creates a tracker, using the caller's time unit.
     */
    public MonitoringTask(TimeUnit timeUnit) {
        super();
        DurationTracker durationTracker = new DurationTracker(Clocks.DEFAULT, timeUnit);
        data = durationTracker;
    }

    @Override
    final public void writeJson(JSONObject json) {
        // getData later parses whatever object is stored here.
        data = json;
    }
}
