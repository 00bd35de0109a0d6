// Stand-in for the reporting SDK type app.work2.SurveyActionHandler: named by the SDK code in the tree as a type only (no member of it is used).
package app.work2;

public class SurveyActionHandler {
}
