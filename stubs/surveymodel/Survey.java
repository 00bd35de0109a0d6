// Stand-in for the reporting SDK's survey (surveymodel.Survey; the code also names it
// survey.models.Survey): a survey the server sent, its questions, its targeting (the conditions, custom
// attributes and user events that must hold, joined by the conditions operator, and how often it may
// show), and its local state (shown, answered, dismissed, cancelled, paused).
package surveymodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Survey implements Serializable {
    public long id;
    public String title;
    /** 0 shows on its own targeting; 1 only while targeting is bypassed; 2 also needs the server's audience pass (passedTargeting). */
    public int type;
    public String token;
    /** The server marked the survey as the in-app rating prompt (app.survey.RatingFeedbackFragment shows it). */
    public boolean inAppRating;
    /** The user event that shows the survey; null for a survey that shows on the time trigger. */
    public String triggerEvent;
    public ArrayList questions = new ArrayList();
    public boolean answered;
    public boolean dismissed;
    public boolean paused;
    public boolean cancelled;
    public boolean showAgain;
    /** Set when the server found this user in the survey's audience. */
    public boolean passedTargeting;
    public String conditionsOperator = "and";
    public ArrayList userEvents = new ArrayList();
    public LocalState localState = new LocalState();

    /** The targeting and the times the survey was shown or dismissed on this device. */
    public static class LocalState implements Serializable {
        public Targeting targeting = new Targeting();
        /** When the user dismissed it, in ms; 0 when never. */
        public long dismissedAt;
        /** When it was last shown, in seconds; 0 when never. */
        public long shownAt;
        public boolean shown;
        public boolean submitted;
    }

    public static class Targeting implements Serializable {
        public ArrayList primitiveConditions = new ArrayList();
        public ArrayList customAttributes = new ArrayList();
        public Frequency frequency = new Frequency();

        public ArrayList getPrimitiveConditions() {
            return primitiveConditions;
        }
    }

    /** 0: again after the interval in days; 1: once; 2: every time. */
    public static class Frequency implements Serializable {
        public int frequencyType = 1;
        public int daysInterval;

        public int getDaysInterval() {
            return daysInterval;
        }
    }

    public boolean isAnswered() {
        return answered;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean shouldShowAgain() {
        return showAgain;
    }

    public String getConditionsOperator() {
        return conditionsOperator;
    }

    public List getUserEvents() {
        return userEvents;
    }

    /** True when one of its questions has an answer. */
    public boolean hasAnswer() {
        for (Object question : questions) {
            String answer = ((SurveyQuestion) question).answer;
            if (answer != null && !answer.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "Survey(id=" + id + ", title=" + title + ", type=" + type + ")";
    }
}
