// Link of common.CommonHelpers (Ui members). Stand-in: see CommonHelpers.java.
package common;

public class CommonHelpersPartUi {
}
