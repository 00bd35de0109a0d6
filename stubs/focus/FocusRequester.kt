// Stand-in for androidx.compose.ui.focus.FocusRequester (Compose ui) under the name
// focus.FocusRequester the code gives it.
package focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
