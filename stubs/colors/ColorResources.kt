// Stand-in for androidx.compose.ui.res.colorResource (Compose ui) under the name
// colors.ColorResources the code gives it: see resources.ColorResources.
package colors

typealias ColorResources = resources.ColorResources
