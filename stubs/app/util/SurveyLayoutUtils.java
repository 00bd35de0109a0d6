// Stand-in for the reporting SDK type app.util.SurveyLayoutUtils: named by the SDK code in the tree as a type only (no member of it is used).
package app.util;

public class SurveyLayoutUtils {
}
