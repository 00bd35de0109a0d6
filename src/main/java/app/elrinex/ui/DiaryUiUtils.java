// app.elrinex.ui.DiaryUiUtils holds members of several origins; the app's own are here, the others in its Part links.
package app.elrinex.ui;

public class DiaryUiUtils extends DiaryUiUtilsPartReporting {
}
