// Link of app.elrinex.ui.DiaryUiUtils (Reporting members). Stand-in: see DiaryUiUtils.java.
package app.elrinex.ui;

public class DiaryUiUtilsPartReporting extends DiaryUiUtilsPartWidgets {
}
