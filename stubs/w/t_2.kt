// Stand-in for the item content lambda of androidx.compose.foundation.lazy (Compose foundation) under
// its shrunk name w.t_2: shows the item at index of interval (its local index) in scope.
package w

import androidx.compose.foundation.lazy.layout.f_2
import androidx.compose.runtime.Composer

class t_2(private val interval: f_2, private val scope: a0.g_2, private val index: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        (interval.c as a0.l_2).d.invoke(scope, index, composer, 0)
    }
}
