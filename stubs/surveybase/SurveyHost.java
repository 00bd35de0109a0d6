// Stand-in for the reporting SDK's survey host (surveybase.SurveyHost): what holds a survey's question
// screens (the survey's pager, surveybase.SurveyController); a question screen hands its answer to it.
package surveybase;

public interface SurveyHost {
}
