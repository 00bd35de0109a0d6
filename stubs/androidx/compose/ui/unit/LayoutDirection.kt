// Stand-in for androidx.compose.ui.unit.LayoutDirection (Compose ui): the enum is g2.j_2, its
// shrunk name, which Java callers name; this alias gives Kotlin callers the real name.
package androidx.compose.ui.unit

typealias LayoutDirection = g2.j_2
