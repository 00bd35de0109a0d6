// Stand-in for androidx.compose.ui.graphics.Color (Compose ui) in its boxed form, under the name
// app.graphics.ColorValue the code gives it: value is the packed colour.
package app.graphics

data class ColorValue(val value: Long)
