// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (Compose foundation) under its shrunk
// name a0.l_2: what one item/items call declared: a the key of an item by index (or null), b its content
// type, d its content (item scope, index, composer, changed flags).
package a0

import androidx.compose.runtime.Composer

class l_2(
    @JvmField val a: ((Int) -> Any)?,
    @JvmField val b: (Int) -> Any?,
    @JvmField val d: Function4<g_2, Int, Composer, Int, Unit>,
)
