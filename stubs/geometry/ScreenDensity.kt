// Stand-in for androidx.compose.ui.unit.Density (Compose ui) under the name geometry.ScreenDensity the code gives it.
package geometry

typealias ScreenDensity = androidx.compose.ui.unit.Density
