// Stand-in for androidx.compose.foundation.BorderStroke (Compose foundation) under the name
// app.ui.foundation.Border that the surface's compiled code gives it.
package app.ui.foundation

typealias Border = androidx.compose.foundation.BorderStroke
