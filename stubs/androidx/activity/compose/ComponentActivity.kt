// Stand-in for androidx.activity.compose.setContent (activity-compose, facade ComponentActivityKt): sets
// an activity's screen to content, kept on the activity and run on the main looper (see
// androidx.compose.runtime.standin.Host). The receiver is any Activity (the real one is a
// ComponentActivity), so the stand-in does not depend on the androidx activity stand-in.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.standin.Host

@JvmOverloads
fun Activity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    Host.setContent(this, parent, content)
}
