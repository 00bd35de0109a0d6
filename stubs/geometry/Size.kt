// Stand-in for androidx.compose.ui.geometry.Size (Compose ui) under the name geometry.Size the code gives it.
package geometry

typealias Size = androidx.compose.ui.geometry.Size
