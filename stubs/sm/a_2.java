// Stand-in for the shrunk or merged class sm.a_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
// Ui member: N(id, composer) is stringResource.
package sm;

import androidx.compose.ui.res.ResourcesKt;

public class a_2 extends a_2PartReporting {
    public static String N(int id, androidx.compose.runtime.Composer composer) {
        return ResourcesKt.stringResource(id);
    }
}
