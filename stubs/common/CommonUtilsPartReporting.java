// Link of common.CommonUtils (Reporting members). Stand-in: see CommonUtils.java.
package common;

public class CommonUtilsPartReporting {
}
