// Link of app.hash.CompareHelper (Reporting members). Stand-in: see CompareHelper.java.
package app.hash;

public class CompareHelperPartReporting {
}
