// Stand-in for androidx.work.impl.background.systemalarm.CommandHandler (AndroidX work, shrunk to c_2): h is its
// log tag, d puts a work generation into a command intent.
package g5;

import android.content.Intent;

public class c_2 {
    public static final String h = d5.r_2.d("CommandHandler");

    private static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";
    private static final String KEY_WORKSPEC_GENERATION = "KEY_WORKSPEC_GENERATION";

    public static Intent d(Intent intent, m5.j_2 id) {
        return intent.putExtra(KEY_WORKSPEC_ID, id.a).putExtra(KEY_WORKSPEC_GENERATION, id.b);
    }
}
