// Stand-in for the reporting SDK's prompt option action (com.instabug.library.core.plugin.b_2): what a
// prompt option does when chosen, with the invocation's screenshot and the option titles above it.
package com.instabug.library.core.plugin;

import android.net.Uri;

public interface b_2 {
    void c(Uri screenshotUri, String... titles);
}
