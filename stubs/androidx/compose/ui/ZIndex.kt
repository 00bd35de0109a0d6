// Stand-in for androidx.compose.ui.zIndex (Compose ui): the drawing order of a layout among its
// siblings (nothing is drawn; the element keeps the value).
package androidx.compose.ui

class ZIndexElement(val zIndex: Float) : Modifier.Element

fun Modifier.zIndex(zIndex: Float): v0.l_2 = chain(this, ZIndexElement(zIndex))
