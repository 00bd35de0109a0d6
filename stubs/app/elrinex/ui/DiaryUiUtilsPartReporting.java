// Link of app.elrinex.ui.DiaryUiUtils (Reporting members). Stand-in: see DiaryUiUtils.java.
// The reporting SDK's members: a length in dp as pixels of the context's display.
package app.elrinex.ui;

import android.content.Context;

public class DiaryUiUtilsPartReporting extends DiaryUiUtilsPartWidgets {
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
