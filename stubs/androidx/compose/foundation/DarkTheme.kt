// Stand-in for androidx.compose.foundation.isSystemInDarkTheme (Compose foundation): whether the
// device is in night mode, read from the app's configuration.
package androidx.compose.foundation

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration

fun isSystemInDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
