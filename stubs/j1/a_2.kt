// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollConnection (Compose ui) under its
// shrunk name j1.a_2.
package j1

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

interface a_2 : NestedScrollConnection
