// Link of common.CommonUtils (Ui members). Stand-in: see CommonUtils.java.
package common;

public class CommonUtilsPartUi extends CommonUtilsPartReporting {
}
