// Stand-in for the reporting SDK type surveymodel.CountryInfo: named by the SDK code in the tree as a type only (no member of it is used).
package surveymodel;

public class CountryInfo {
}
