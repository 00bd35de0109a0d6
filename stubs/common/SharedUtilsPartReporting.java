// Link of common.SharedUtils (Reporting members). Stand-in: see SharedUtils.java.
package common;

public class SharedUtilsPartReporting {
}
