// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher (Compose ui) under its
// shrunk name j1.d_2.
package j1

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher

open class d_2 : NestedScrollDispatcher()
