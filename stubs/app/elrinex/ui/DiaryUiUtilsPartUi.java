// Link of app.elrinex.ui.DiaryUiUtils (Ui members). Stand-in: see DiaryUiUtils.java.
// stringResource(id) is androidx.compose.ui.res.stringResource.
package app.elrinex.ui;

import androidx.compose.ui.res.ResourcesKt;

public class DiaryUiUtilsPartUi {
    public static String stringResource(int id) {
        return ResourcesKt.stringResource(id);
    }
}
