// Stand-in for the reporting SDK's survey question (surveymodel.SurveyQuestion): its id, title and
// type (0 text, 1 NPS score), and the user's answer with the time it was given.
package surveymodel;

import java.io.Serializable;

public class SurveyQuestion implements Serializable {
    public long id;
    public String title;
    public int type;
    public String answer;
    /** When the answer was given, in seconds; 0 while unanswered. */
    public long answeredAt;

    public void setAnswer(String answer) {
        this.answer = answer;
        this.answeredAt = answer == null ? 0 : System.currentTimeMillis() / 1000;
    }
}
