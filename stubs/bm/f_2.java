// Stand-in for the shrunk or merged class bm.f_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
// Ui member: p(id, composer) is colorResource, the packed colour of a colour resource.
package bm;

import androidx.compose.ui.res.ResourcesKt;

public class f_2 extends f_2PartApp {
    public static long p(int id, androidx.compose.runtime.Composer composer) {
        return ResourcesKt.colorResourceValue(id);
    }
}
