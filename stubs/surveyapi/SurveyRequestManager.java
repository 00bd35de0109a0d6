// Stand-in for the reporting SDK's surveys requests (surveyapi.SurveyRequestManager): its network
// manager, the surveys the SDK's server holds for this app (GET /surveys) and a survey's answers sent
// to it (POST /surveys/<id>/responses).
package surveyapi;

import com.instabug.library.networkv2.NetworkManager;

import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import surveymodel.Survey;
import surveymodel.SurveyQuestion;

public final class SurveyRequestManager {
    public static SurveyRequestManager instance;
    public final NetworkManager networkManager = new NetworkManager();

    public static synchronized SurveyRequestManager getInstance() {
        if (instance == null) {
            instance = new SurveyRequestManager();
        }
        return instance;
    }

    /** Asks the server for the app's surveys, on the calling thread; the callbacks get its answer. */
    public void fetchSurveys(RequestCallbacks callbacks) {
        RequestBuilder builder = new RequestBuilder();
        builder.method = "GET";
        builder.path = "/surveys";
        networkManager.doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), callbacks);
    }

    /** Sends the survey's answers (each question's id, answer and time) in the background. */
    public void sendResponses(Survey survey, RequestCallbacks callbacks) throws JSONException {
        JSONArray responses = new JSONArray();
        for (Object item : survey.questions) {
            SurveyQuestion question = (SurveyQuestion) item;
            if (question.answer != null) {
                responses.put(new JSONObject().put("question_id", question.id).put("value", question.answer)
                        .put("responded_at", question.answeredAt));
            }
        }
        RequestBuilder builder = new RequestBuilder();
        builder.method = "POST";
        builder.path = "/surveys/" + survey.id + "/responses";
        builder.addParam(new KeyValue("survey_token", survey.token));
        builder.addParam(new KeyValue("responses", responses.toString()));
        builder.addParam(new KeyValue("email", userinfo.UserInfo.getEmail()));
        networkManager.doRequest("SURVEYS", NetworkManager.NORMAL, builder.build(), callbacks);
    }
}
