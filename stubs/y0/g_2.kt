// Stand-in for androidx.compose.ui.focus.FocusProperties (Compose ui) under its shrunk name y0.g_2:
// a(requester) sets next, b(requester) sets previous.
package y0

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

interface g_2 : FocusProperties {
    fun a(requester: k_2) {
        next = requester as FocusRequester
    }

    fun b(requester: k_2) {
        previous = requester as FocusRequester
    }
}
