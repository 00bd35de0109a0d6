// Stand-in for androidx.compose.ui.res.colorResource (Compose ui) under the name
// app.resources.ColorResources the code gives it: see resources.ColorResources.
package app.resources

typealias ColorResources = resources.ColorResources
