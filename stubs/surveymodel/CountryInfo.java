// Stand-in for the reporting SDK's country of the device (surveymodel.CountryInfo), as the server's
// resolve_ip answered it (kept in the preference survey_resolve_country_code).
package surveymodel;

public class CountryInfo {
    public String countryCode;
}
