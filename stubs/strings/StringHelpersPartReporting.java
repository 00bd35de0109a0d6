// Link of strings.StringHelpers (Reporting members). Stand-in: see StringHelpers.java.
package strings;

public class StringHelpersPartReporting {
}
