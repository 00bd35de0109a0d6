// Stand-in for the nestedScroll element of Compose ui (NestedScrollModifierLocal) under its shrunk
// name j1.g_2: a dispatcher and a connection.
package j1

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollElement

open class g_2(dispatcher: NestedScrollDispatcher, connection: NestedScrollConnection) :
    NestedScrollElement(dispatcher, connection)
