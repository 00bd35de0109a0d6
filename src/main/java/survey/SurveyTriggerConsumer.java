// The reporting SDK's surveys auto-show consumer: for each logged event, when the surveys manager
// (com.instabug.survey.d_2) lets surveys show, a time-trigger event (c_2) hands it the first valid
// time-triggered survey and any other named event the first valid survey for that event. Moved out of the
// merged hub app.core2.ActionDispatcher (its kind whose target is the surveys manager) with every moved
// line's text kept; held out until the surveys manager and validator chain compiles.
package survey;

import app.executor.CoreExecutor;
import app.survey3.SurveyState;
import app.survey3.SurveyUtils;
import app.validation.LogEvent;
import com.instabug.survey.c_2;
import com.instabug.survey.d_2;
import database.DatabaseQuery;
import java.util.ArrayList;
import java.util.List;
import logging.InstabugLog;
import results.ResultConsumer;
import surveymodel.Survey;

public final class SurveyTriggerConsumer implements ResultConsumer {
    public final Object target;

    public SurveyTriggerConsumer(Object target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        LogEvent logEvent = (LogEvent) obj;
        d_2 owner = (d_2) target;
        // Nothing happens unless owner.e() is true. A c_2 event takes the time-triggered path, and
        // any other event takes the event-name path.
        if (owner.e()) {
            String str = "IBG-Surveys";
            if (logEvent instanceof c_2) {
                InstabugLog.logDebug(str, "Surveys auto showing is triggered");
                SurveysValidator surveyTask = (SurveysValidator) owner.d;
                surveyTask.storeOrLogMessage("showSurveysByTimeTriggerIfAvailable()");
                List surveys = (List) CoreExecutor.getDatabaseExecutor().executeForResult(new DatabaseQuery(4));
                // A null query result counts as no time-triggered surveys.
                if (surveys == null) {
                    surveys = new ArrayList<>();
                }
                surveyTask.storeOrLogMessage("timeTriggeredSurveys: " + surveys.size());
                ArrayList validSurveys = (ArrayList) surveyTask.filterValidSurveys(surveys);
                surveyTask.storeOrLogMessage("validSurveys: " + validSurveys.size());
                Survey firstSurvey;
                // Only the first valid survey is handed on, and the rest are ignored for this
                // trigger.
                if (validSurveys.size() > 0) {
                    firstSurvey = (Survey) validSurveys.get(0);
                } else {
                    firstSurvey = null;
                }
                if (firstSurvey == null) {
                    surveyTask.storeOrLogMessage("no valid time-triggered surveys. Returning null...");
                } else {
                    surveyTask.storeOrLogMessage("Survey with id:{ " + firstSurvey.id + "}  is first valid survey for time-triggered surveys");
                    d_2 surveyOwner = (d_2) surveyTask.valueA;
                    // Locks the parent so g does not run at the same time as other synchronized
                    // work on it.
                    synchronized (surveyOwner) {
                        surveyOwner.g(firstSurvey);
                    }
                }
            } else {
                int surveyMode = SurveyUtils.NONE;
                // Surveys must be enabled and the event must carry a name; unnamed events are
                // dropped.
                if (SurveyState.getInstance().enabled && logEvent.name != null) {
                    InstabugLog.logDebug(str, "Survey with event: {" + logEvent.name + "} is triggered");
                    ((SurveysValidator) owner.d).showSurveysByEvent(logEvent.name);
                }
            }
        }
    }
}
