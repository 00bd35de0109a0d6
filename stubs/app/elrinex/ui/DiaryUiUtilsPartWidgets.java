// Link of app.elrinex.ui.DiaryUiUtils (Widgets members). Stand-in: see DiaryUiUtils.java.
package app.elrinex.ui;

public class DiaryUiUtilsPartWidgets extends DiaryUiUtilsPartUi {
}
