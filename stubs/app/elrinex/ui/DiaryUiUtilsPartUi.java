// Link of app.elrinex.ui.DiaryUiUtils (Ui members). Stand-in: see DiaryUiUtils.java.
package app.elrinex.ui;

public class DiaryUiUtilsPartUi {
}
