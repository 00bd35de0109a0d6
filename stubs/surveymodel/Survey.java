// Stand-in for the reporting SDK's survey (surveymodel.Survey): a survey the server sent, its questions
// and whether it was answered or dismissed.
package surveymodel;

import java.util.ArrayList;

public class Survey {
    public long id;
    public String title;
    public int type;
    public ArrayList questions = new ArrayList();
    public boolean answered;
    public boolean dismissed;
}
