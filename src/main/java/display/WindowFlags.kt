package display

import android.app.Activity

/** Adds [flags] (WindowManager.LayoutParams flags) to the activity's window; 0 adds none. */
fun Activity.setWindowFlags(flags: Int) {
    window.addFlags(flags)
}
