// Stand-in for androidx.appcompat.app.AlertController.AlertParams (AndroidX appcompat, shrunk to c_2): what an
// alert dialog builder collects: k (cancelable) and o (the custom view).
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class c_2 {
    final Context context;
    public boolean k = true;
    public View o;

    public c_2(Context context) {
        this.context = context;
    }
}
