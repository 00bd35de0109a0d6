// Stand-in for androidx.compose.ui.res.stringResource (Compose ui) under the name
// text.StringResources the code gives it: see strings.StringResources.
package text

typealias StringResources = strings.StringResources
